/*
 * Pairs a public israeli field, monkeys, with a public long, namibia.
 */
package com.hd.macro.wallpaper.bestmacrowallpaper;

public class tension {
    public israeli monkeys;
    public long namibia;
}
