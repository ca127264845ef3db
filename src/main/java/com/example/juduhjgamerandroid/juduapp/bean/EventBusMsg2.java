/*
 * Has no fields or methods, so an instance carries only its type.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

public class EventBusMsg2 {
}
