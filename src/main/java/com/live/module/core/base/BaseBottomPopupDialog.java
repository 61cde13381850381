/*
 * Base for XPopup bottom sheets. When the library builds the popup it calls addInnerContent, which
 * inflates the subclass's getImplLayoutId() layout through data binding and attaches it to
 * bottomPopupContainer. The result is kept in binding, which is therefore still null inside
 * subclass constructors. getMaxHeight caps the sheet at a share of the screen height.
 */
package com.live.module.core.base;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * ============================================================
 * BaseBottomPopupDialog.java - 通用底部弹窗基类：统一底部弹窗布局初始化
 * ============================================================
 * 功能：继承自BottomPopupView，封装通用的底部弹窗布局绑定， 子类无需重复初始化ViewBinding，只需关注弹窗数据和交互逻辑，
 * 适用于所有底部弹窗场景（如菜单弹窗、选择弹窗、详情弹窗等）。
 *
 * @param <V> 继承自ViewDataBinding的布局绑定类（用于获取子类底部弹窗布局的Binding实例）
 *            <p>
 *            核心优势：
 *            1. 统一底部弹窗布局初始化逻辑，避免重复代码；
 *            2. 支持子类自定义布局ID（通过getImplLayoutId()），无需修改基类；
 *            3. 利用ViewBinding简化布局操作，无需手动调用findViewById；适配底部弹窗滑动效果。
 */
public class BaseBottomPopupDialog<V extends ViewDataBinding> extends BottomPopupView {

    // 底部弹窗布局的ViewBinding实例：通过V获取子类对应的布局绑定类
    // （如传入V=DialogMenuBottomBinding，则binding可直接操作菜单弹窗的所有控件）
    protected V binding;

    /**
     * 构造方法：创建底部弹窗基类实例
     *
     * @param context 底部弹窗所属的上下文，不可为null（@NonNull注解约束）
     *                作用：用于加载布局、获取资源、适配底部弹窗滑动效果
     */
    public BaseBottomPopupDialog(@NonNull Context context) {
        // 调用父类（BottomPopupView）构造方法：传入上下文，完成底部弹窗基础初始化
        super(context);
    }

    /**
     * 重写父类方法：底部弹窗布局初始化（核心方法）
     * 作用：在底部弹窗内容容器中加载并添加子类指定的布局，完成ViewBinding绑定
     */
    @Override
    public void addInnerContent() {
        // 1. 绑定子类底部弹窗布局：调用DataBindingUtil.inflate()
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                // 获取布局文件上下文
                getImplLayoutId(),
                // 子类返回的底部弹窗布局ID（核心：每个子类对应一个专属布局）
                bottomPopupContainer,
                // 父类提供的底部弹窗内容容器（挂载布局的父容器）
                false
        /* 是否立即添加到父容器：false=手动添加，避免布局冲突 */);

        // 2. 将绑定后的底部弹窗布局添加到父容器中，确保布局正常显示
        bottomPopupContainer.addView(binding.getRoot());
    }

    /**
     * Worked example: on a 2400 px tall screen, 2400 × 0.85 = 2040 px is the largest height the
     * sheet may take. The int cast drops any fraction, so a 2401 px screen still allows 2040 px.
     */
    @Override
    public int getMaxHeight() {
        // 最大高度为屏幕高度的85%
        int screenHeight = (int) (XPopupUtils.getScreenHeight(getContext()) * 0.85f);
        return screenHeight;
    }
}
