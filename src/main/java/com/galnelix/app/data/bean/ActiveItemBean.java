package com.galnelix.app.data.bean;

import java.io.Serializable;

/** One running activity from the active-info list, kept in Configs.activeInfo. */
public class ActiveItemBean implements Serializable {
}
