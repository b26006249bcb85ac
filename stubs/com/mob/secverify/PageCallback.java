/* Stand-in for Mob SecVerify's page callback: told when the authorisation page opens or fails to (see SecVerify). */
package com.mob.secverify;

public interface PageCallback {
    void pageCallback(int code, String msg);
}
