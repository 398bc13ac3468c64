package com.nortanex.almuharerw;

/** An entry of the text style or alignment spinner: the name it shows. */
public class TextOption {

    private final String name;

    public TextOption(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
