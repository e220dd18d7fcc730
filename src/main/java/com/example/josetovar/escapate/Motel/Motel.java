/*
 * Realm-stored record of one motel with thirteen text fields, each with a getter and setter.
 * List_Motel builds unmanaged instances with the full constructor while parsing a download, then
 * copies them field by field into managed rows made by Realm.
 */
package com.example.josetovar.escapate.Motel;

import io.realm.RealmObject;

/**
 * Extending RealmObject makes each field a stored column; List_Motel opens the store with
 * deleteRealmIfMigrationNeeded, so changing these fields wipes cached rows instead of failing.
 */
public class Motel extends RealmObject {
    private String idmotel;
    private String nombre;
    private String direccionHeader;
    private String direccion;
    private String mapDireccion;
    private String direccion2;
    private String mapDireccion2;
    private String horario;
    private String telefono;
    private String telefono2;
    private String telefono3;
    private String precios;
    /**
     * Capitalised unlike the others; the constructor and setImagen assign it without "this."
     * because the parameter is the lower-case imagen.
     */
    private String Imagen;

    /**
     * No-argument constructor that Realm needs when it creates managed instances, as createObject
     * does.
     */
    public Motel() {
    }

    /**
     * Argument order must match the JSON keys List_Motel passes; the twelfth argument fills
     * precios and the thirteenth fills Imagen.
     */
    public Motel(String idmotel, String nombre, String direccionHeader, String direccion,String mapDireccion, String direccion2, String mapDireccion2,String horario, String telefono,String telefono2,String telefono3, String precios, String imagen) {
        this.idmotel = idmotel;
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
        Imagen = imagen;
    }

    public String getIdmotel() {
        return idmotel;
    }

    public void setIdmotel(String idmotel) {
        this.idmotel = idmotel;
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

    /**
     * Named precios, though List_Motel fills it from the JSON key "precio".
     */
    public String getPrecios() {
        return precios;
    }

    public void setPrecios(String precios) {
        this.precios = precios;
    }

    public String getImagen() {
        return Imagen;
    }

    public void setImagen(String imagen) {
        Imagen = imagen;
    }

    public String getMapDireccion() {
        return mapDireccion;
    }

    public void setMapDireccion(String mapDireccion) {
        this.mapDireccion = mapDireccion;
    }

    public String getDireccion2() {
        return direccion2;
    }

    public void setDireccion2(String direccion2) {
        this.direccion2 = direccion2;
    }

    public String getMapDireccion2() {
        return mapDireccion2;
    }

    public void setMapDireccion2(String mapDireccion2) {
        this.mapDireccion2 = mapDireccion2;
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
}
