// Stand-in for OpenInstall (install/wake-up tracking, not served): the data an install or wake-up link carried.
package com.fm.openinstall.model;

public class AppData {
    private final String channel;
    private final String data;

    AppData(String channel, String data) {
        this.channel = channel;
        this.data = data;
    }

    public String getChannel() {
        return channel;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "AppData{channel=" + channel + ", data=" + data + "}";
    }
}
