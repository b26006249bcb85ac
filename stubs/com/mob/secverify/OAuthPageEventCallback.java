/*
 * Stand-in for Mob SecVerify's page event callback (see SecVerify): the app gets a
 * OAuthPageEventResultCallback in initCallback and registers there the handlers that the
 * authorisation page calls when it opens, closes, its login button is clicked, its checkbox
 * changes. The stand-in page has no agreement links of its own (the app builds its own and opens
 * AgreementPage itself), so the agreement handlers are taken and never called.
 */
package com.mob.secverify;

public interface OAuthPageEventCallback {
    void initCallback(OAuthPageEventResultCallback callback);

    interface PageOpenedCallback {
        void handle();
    }

    interface PageClosedCallback {
        void handle();
    }

    interface LoginBtnClickedCallback {
        void handle();
    }

    interface AgreementClickedCallback {
        void handle();
    }

    interface AgreementPageClosedCallback {
        void handle();
    }

    interface CusAgreement1ClickedCallback {
        void handle();
    }

    interface CusAgreement2ClickedCallback {
        void handle();
    }

    interface CheckboxStatusChangedCallback {
        void handle(boolean isChecked);
    }

    /** The handlers registered by the app; a null one is skipped. */
    class OAuthPageEventResultCallback {
        PageOpenedCallback pageOpened;
        PageClosedCallback pageClosed;
        LoginBtnClickedCallback loginBtnClicked;
        CheckboxStatusChangedCallback checkboxStatusChanged;

        public void pageOpenCallback(PageOpenedCallback c) {
            pageOpened = c;
        }

        public void pageCloseCallback(PageClosedCallback c) {
            pageClosed = c;
        }

        public void loginBtnClickedCallback(LoginBtnClickedCallback c) {
            loginBtnClicked = c;
        }

        public void agreementPageOpenedCallback(AgreementClickedCallback c) {
        }

        public void agreementPageClosedCallback(AgreementPageClosedCallback c) {
        }

        public void cusAgreement1ClickedCallback(CusAgreement1ClickedCallback c) {
        }

        public void cusAgreement2ClickedCallback(CusAgreement2ClickedCallback c) {
        }

        public void checkboxStatusChangedCallback(CheckboxStatusChangedCallback c) {
            checkboxStatusChanged = c;
        }
    }
}
