package com.heyzap.house.model;

/**
 * An ad ready to be shown.
 */
public abstract class AdModel {
}
