/*
 * Base for XPopup drawer popups. When the library builds the popup it calls addInnerContent, which
 * inflates the subclass's getImplLayoutId() layout through data binding into
 * drawerContentContainer. The result is kept in binding for subclasses to fill.
 */
package com.live.module.core.base;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lxj.xpopup.core.DrawerPopupView;

/**
 * 通用抽屉弹窗基类：封装抽屉弹窗布局初始化逻辑，子类无需重复绑定Binding，
 * 仅需关注弹窗数据填充和交互逻辑。
 *
 * @param <V> 继承自ViewDataBinding的布局绑定类（用于子类通过binding操作弹窗控件）
 */
public class BaseDrawerPopupDialog<V extends ViewDataBinding> extends DrawerPopupView {

    // 抽屉弹窗布局的ViewBinding实例：子类可直接通过binding访问弹窗内控件
    protected V binding;

    /**
     * 构造方法：创建抽屉弹窗基类实例
     *
     * @param context 上下文对象（弹窗所属的Activity/Context）
     *                作用：用于加载布局、获取资源、适配弹窗显示层级
     */
    public BaseDrawerPopupDialog(@NonNull Context context) {
        // Only forwards the context; the layout is inflated later in addInnerContent, so binding
        // is still null inside subclass constructors.
        super(context);
    }

    /**
     * 初始化抽屉弹窗布局：重写父类方法，是布局绑定的核心入口
     * 流程：加载子类提供的布局 → 绑定ViewBinding → 添加到弹窗容器
     */
    @Override
    public void addInnerContent() {
        // 1. 通过DataBindingUtil加载布局并绑定Binding
        // 参数说明：
        //    - LayoutInflater.from(getContext()) ：获取当前弹窗的布局加载器
        //    - getImplLayoutId() ：子类返回的抽屉弹窗布局ID（核心：每个子类对应专属布局）
        //    - drawerContentContainer：父类提供的抽屉内容容器（避免手动查找容器）
        //    - false：不立即添加到容器（手动管理添加时机，避免布局层级冲突）
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                getImplLayoutId(),
                drawerContentContainer,
                false);

        // 2. 将加载的布局添加到弹窗容器，完成界面展示
        // 作用：确保binding.getRoot()（弹窗布局根视图）正常显示在容器中
        drawerContentContainer.addView(binding.getRoot());
    }

}
