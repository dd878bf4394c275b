// Stand-in for the Android-Multi-Select-Dialog library (com.abdeveloper.library, not served here):
// one item of a MultiSelectDialog, here with a String id.
package com.abdeveloper.library;

public class MultiSelectModel {
    private final String id;
    private final String name;

    public MultiSelectModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
