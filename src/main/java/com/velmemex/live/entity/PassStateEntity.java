/*
 * A single read-only flag; it reads false when it is never assigned.
 */
package com.velmemex.live.entity;

/** Whether the institution's service (Training/GetVASStatus) is in force. */
public class PassStateEntity {
    private boolean IsValid;

    public boolean isValid() {
        return IsValid;
    }
}
