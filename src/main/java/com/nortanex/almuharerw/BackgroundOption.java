package com.nortanex.almuharerw;

/** An entry of the add spinner: the name it shows and its icon. */
public class BackgroundOption {

    private final String name;
    private final int drawable;

    public BackgroundOption(String name, int drawable) {
        this.name = name;
        this.drawable = drawable;
    }

    public String getName() {
        return name;
    }

    public int getDrawable() {
        return drawable;
    }
}
