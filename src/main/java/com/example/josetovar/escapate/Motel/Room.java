package com.example.josetovar.escapate.Motel;

import io.realm.RealmObject;

/**
 * This is the Realm model for one room of a motel as delivered by the server. All fields are
 * strings; the server's "musica" is kept in music.
 */
public class Room extends RealmObject {
    /**
     * Realm stores each field under its name, so renaming a field changes the stored schema.
     */
    private String idhabitacion;
    private String nombre;
    private String descripcion;
    private String tv;
    private String music;
    private String air;
    private String bano;
    private String imagen;

    /**
     * Realm requires a public no-argument constructor to build managed instances.
     */
    public Room() {
    }

    /**
     * Instances built with this constructor are unmanaged carriers of the parsed values.
     */
    public Room(String idhabitacion, String nombre, String descripcion, String tv, String music, String air, String bano, String imagen) {
        // All eight arguments are strings taken by position, so two swapped at a call site still
        // compile and land in the wrong fields.
        this.idhabitacion = idhabitacion;
        this.nombre = nombre;
        this.descripcion = descripcion;
        this.tv = tv;
        this.music = music;
        this.air = air;
        this.bano = bano;
        this.imagen = imagen;
    }

    public String getIdhabitacion() {
        return idhabitacion;
    }

    public void setIdhabitacion(String idhabitacion) {
        this.idhabitacion = idhabitacion;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getTv() {
        return tv;
    }

    public void setTv(String tv) {
        this.tv = tv;
    }

    public String getMusic() {
        return music;
    }

    public void setMusic(String music) {
        this.music = music;
    }

    public String getAir() {
        return air;
    }

    public void setAir(String air) {
        this.air = air;
    }

    public String getBano() {
        return bano;
    }

    public void setBano(String bano) {
        this.bano = bano;
    }

    public String getImagen() {
        return imagen;
    }

    public void setImagen(String imagen) {
        this.imagen = imagen;
    }
}
