/*
 * Carries the tokens, operator and equipment values, plus the source type, for a one-tap login
 * request, all stored as given by the constructor.
 */
package com.test.momibox.bean;

import java.io.Serializable;

public class OneLoginParamBean implements Serializable {
    public String token;
    public String opToken;
    public String operator;
    public String equipment;
    public int source_type;

    /**
     * Takes five values in a fixed order, and token and opToken share a type, so swapping them
     * compiles without error.
     */
    public OneLoginParamBean(String token, String opToken, String operator, String equipment, int source_type) {
        this.token = token;
        this.opToken = opToken;
        this.operator = operator;
        this.equipment = equipment;
        this.source_type = source_type;
    }
}
