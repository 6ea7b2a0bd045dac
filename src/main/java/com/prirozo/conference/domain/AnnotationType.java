package com.prirozo.conference.domain;

/** The annotation tool chosen for a shared document. */
public class AnnotationType {

}
