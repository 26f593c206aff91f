// Stands for Firebase's Provider: gives the value it provides.
package com.google.firebase.inject;

public interface Provider {
    Object get();
}
