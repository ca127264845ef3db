/*
 * Defines a constant permission name string under Manifest.permission for code that refers to it.
 */
package com.example.juduhjgamerandroid.juduapp;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "example.a5diandian.com.myapplication.permission.JPUSH_MESSAGE";
    }
}
