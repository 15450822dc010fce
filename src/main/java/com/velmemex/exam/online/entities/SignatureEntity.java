/*
 * Holds one signature string, reachable through both the public field and its accessors; it is
 * null until set.
 */
package com.velmemex.exam.online.entities;

public class SignatureEntity {

    public String Signature;

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String Signature) {
        this.Signature = Signature;
    }
}
