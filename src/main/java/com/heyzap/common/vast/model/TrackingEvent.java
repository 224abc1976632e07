/*
 * Names the VAST tracking events an ad can report, one constant per event.
 */
package com.heyzap.common.vast.model;

/**
 * The VAST tracking events.
 */
public enum TrackingEvent {
    creativeView, start, firstQuartile, midpoint, thirdQuartile, complete, mute, unmute, pause,
    rewind, resume, fullscreen, exitFullscreen, expand, collapse, acceptInvitation, close, skip,
    progress
}
