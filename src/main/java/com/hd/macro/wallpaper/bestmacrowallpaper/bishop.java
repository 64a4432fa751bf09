package com.hd.macro.wallpaper.bestmacrowallpaper;

/**
 * One ad slot, read from its string in the israeli config: eight values joined by commas,
 * type,id,daily shows,daily taps,launches before the first ad,ad interval,maximum ads,countdown.
 * A string with fewer values leaves the strings empty and the numbers 0, so the slot is never due.
 */
public class bishop {
    public String asks = "";
    public String combining = "";
    public long unicode, mono, cactus, adjoining, initiative, shinedown;

    public bishop(String slot) {
        String[] values = slot.split(",", -1);
        if (values.length < 8) {
            return;
        }
        asks = values[0].trim();
        combining = values[1].trim();
        unicode = Long.parseLong(values[2].trim());
        mono = Long.parseLong(values[3].trim());
        cactus = Long.parseLong(values[4].trim());
        adjoining = Long.parseLong(values[5].trim());
        initiative = Long.parseLong(values[6].trim());
        shinedown = Long.parseLong(values[7].trim());
    }
}
