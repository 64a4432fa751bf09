package com.hd.macro.wallpaper.bestmacrowallpaper;

/**
 * The ad config that Gson reads from the "nirvan" setting. firstly31 and firstly32 are the
 * slot strings that bishop reads.
 */
public class israeli {
    public String firstly31;
    public String firstly32;
    public String norfolk;
    public String adapter;
    public long fabrics;
}
