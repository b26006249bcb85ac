/* Stand-in for Mob SecVerify's pre-verify callback (see SecVerify). */
package com.mob.secverify;

import com.mob.secverify.common.exception.VerifyException;

public interface PreVerifyCallback {
    void onComplete(Void result);

    void onFailure(VerifyException e);
}
