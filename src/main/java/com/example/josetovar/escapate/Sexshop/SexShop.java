/*
 * Holds one shop's listing as thirteen string fields stored through Realm, since the class extends
 * RealmObject. Apart from the two constructors, it exposes only a plain getter and setter for each
 * field with no validation, so any field may be null or empty.
 */
package com.example.josetovar.escapate.Sexshop;

import io.realm.RealmObject;

public class SexShop  extends RealmObject{
    private String nombre;
    private String direccionHeader;
    /**
     * Two address slots follow: direccion with mapDireccion, and direccion2 with mapDireccion2.
     * Nothing links the members of a pair, so each setter changes only its own field.
     */
    private String direccion;
    private String mapDireccion;
    private String direccion2;
    private String mapDireccion2;
    private String horario;
    private String telefono;
    private String telefono2;
    private String telefono3;
    private String precios;
    private String web;
    /**
     * Capitalised, unlike the other fields. The constructor and setImagen assign it without this,
     * which works only because their parameter is spelled imagen in lower case; renaming either
     * side can make the assignment hit the parameter instead.
     */
    private String Imagen;

    /**
     * Realm builds objects through a public no-argument constructor, so this one must stay even
     * though it leaves every field null.
     */
    public SexShop() {
    }

    /**
     * Assigns the thirteen arguments to fields in the listed order. Since all are String, swapping
     * two arguments at a call site still compiles and silently stores values in the wrong fields.
     */
    public SexShop(String nombre, String direccionHeader, String direccion, String mapDireccion, String direccion2, String mapDireccion2, String horario, String telefono, String telefono2, String telefono3, String precios, String web, String imagen) {
        this.nombre = nombre;
        this.direccionHeader = direccionHeader;
        this.direccion = direccion;
        this.mapDireccion = mapDireccion;
        this.direccion2 = direccion2;
        this.mapDireccion2 = mapDireccion2;
        this.horario = horario;
        this.telefono = telefono;
        this.telefono2 = telefono2;
        this.telefono3 = telefono3;
        this.precios = precios;
        this.web = web;
        Imagen = imagen;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getDireccionHeader() {
        return direccionHeader;
    }

    public void setDireccionHeader(String direccionHeader) {
        this.direccionHeader = direccionHeader;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public String getMapDireccion() {
        return mapDireccion;
    }

    public void setMapDireccion(String mapDireccion) {
        this.mapDireccion = mapDireccion;
    }

    public String getMapDireccion2() {
        return mapDireccion2;
    }

    public void setMapDireccion2(String mapDireccion2) {
        this.mapDireccion2 = mapDireccion2;
    }

    public String getDireccion2() {
        return direccion2;
    }

    public void setDireccion2(String direccion2) {
        this.direccion2 = direccion2;
    }

    public String getHorario() {
        return horario;
    }

    public void setHorario(String horario) {
        this.horario = horario;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public String getTelefono2() {
        return telefono2;
    }

    public void setTelefono2(String telefono2) {
        this.telefono2 = telefono2;
    }

    public String getTelefono3() {
        return telefono3;
    }

    public void setTelefono3(String telefono3) {
        this.telefono3 = telefono3;
    }

    public String getPrecios() {
        return precios;
    }

    public void setPrecios(String precios) {
        this.precios = precios;
    }

    public String getWeb() {
        return web;
    }

    public void setWeb(String web) {
        this.web = web;
    }

    public String getImagen() {
        return Imagen;
    }

    public void setImagen(String imagen) {
        Imagen = imagen;
    }
}
