package com.prirozo.conference.domain;

/** The eraser of the annotation tools. */
public class EraserBean {

}
