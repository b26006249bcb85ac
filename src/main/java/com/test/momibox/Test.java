package com.test.momibox;

import com.google.gson.annotations.SerializedName;

/**
 * Gson writes id under the JSON key "a"; name and age keep their field names.
 */
public class Test {

    // serialized under the key "a"
    @SerializedName("a")
    public int id;
    public String name;
    public int age;
}
