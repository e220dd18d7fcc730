/*
 * Declares one custom permission name as a nested string constant.
 */
package com.example.josetovar.escapate;

public final class Manifest
{
    public static final class permission
    {
        public static final String C2D_MESSAGE = "com.example.escapate.permission.C2D_MESSAGE";
    }
}
