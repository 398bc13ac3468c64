package com.nortanex.almuharerw;

/** An entry of a font spinner: the name it shows. */
public class FontItem {

    private final String name;

    public FontItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
