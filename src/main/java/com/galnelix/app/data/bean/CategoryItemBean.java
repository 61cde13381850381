/*
 * Page item whose only added state is a public category list, read and written directly with no
 * accessors.
 */
package com.galnelix.app.data.bean;

import com.kunminx.architecture.ui.page.PageItemBean;

import java.util.List;

public class CategoryItemBean extends PageItemBean {
    public List<ClassificationBean> categorys;
}
