package com.nortanex.almuharerw;

/** An entry of a settings spinner: the name it shows. */
public class QualityOption {

    private final String name;

    public QualityOption(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
