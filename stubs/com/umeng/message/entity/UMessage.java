// Stand-in for Umeng Push's message (com.umeng.umsdk:push): the title and text a notification shows.
package com.umeng.message.entity;

public class UMessage {
    public String title;
    public String text;
}
