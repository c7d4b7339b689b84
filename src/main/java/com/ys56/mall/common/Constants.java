/*
 * Shared string constants for the app: one web address and the name Cookies.
 */
package com.ys56.mall.common;

public interface Constants {
    String URL_MC01      = "http://mall.example/mb/?tag=7Fg0F8Fg1F3";

    String COOKIES = "Cookies";
}
