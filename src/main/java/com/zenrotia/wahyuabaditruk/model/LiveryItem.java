/*
 * Plain holder for one mod-list entry parsed from the JSON list.
 */
package com.zenrotia.wahyuabaditruk.model;

public class LiveryItem {
    public String title;
    public String image;
    public String linkMods;
    public String linkLivery;
}
