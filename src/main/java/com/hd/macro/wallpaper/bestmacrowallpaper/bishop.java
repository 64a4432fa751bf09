package com.hd.macro.wallpaper.bestmacrowallpaper;

/**
 * One ad slot, read from its string in the israeli config: eight values joined by commas,
 * type,id,daily shows,daily taps,launches before the first ad,ad interval,maximum ads,countdown.
 * A string with fewer values leaves the strings empty and the numbers 0, so the slot is never due.
 */
public class bishop {
    public String type = "";
    public String unitId = "";
    public long dailyShows, dailyTaps, launchesBeforeFirstAd, adInterval, maximumAds, countdown;

    public bishop(String slot) {
        String[] values = slot.split(",", -1);
        if (values.length < 8) {
            return;
        }
        type = values[0].trim();
        unitId = values[1].trim();
        dailyShows = Long.parseLong(values[2].trim());
        dailyTaps = Long.parseLong(values[3].trim());
        launchesBeforeFirstAd = Long.parseLong(values[4].trim());
        adInterval = Long.parseLong(values[5].trim());
        maximumAds = Long.parseLong(values[6].trim());
        countdown = Long.parseLong(values[7].trim());
    }
}
