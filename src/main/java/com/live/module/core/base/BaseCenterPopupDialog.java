/*
 * Base for XPopup centred popups. addInnerContent inflates the subclass's getImplLayoutId() layout
 * via data binding into centerPopupContainer and stores it in binding, which stays null until the
 * library builds the popup. The two size limits cap the popup at most of the screen height and at
 * the full screen width.
 */
package com.live.module.core.base;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * 通用居中弹窗基类：封装居中弹窗的布局初始化逻辑，子类无需重复处理ViewBinding初始化，
 * 直接继承使用，仅需关注弹窗数据和交互逻辑， 适用于所有居中弹窗场景（如提示弹窗、加载弹窗、自定义表单弹窗等）。
 *
 * @param <V> 继承自ViewDataBinding的布局绑定类（用于获取弹窗布局对应的ViewBinding对象）
 *            <p>
 *            核心优势：
 *            1. 统一居中弹窗布局初始化流程，避免重复代码；
 *            2. 复用LayoutInflater加载布局逻辑，无需子类单独处理;
 *            3. 提供binding直接操作弹窗控件，无需手动findViewById。
 */
public class BaseCenterPopupDialog<V extends ViewDataBinding> extends CenterPopupView {

    // 居中弹窗布局绑定类：不同子类可传入对应的布局ViewBinding（如DialogConfirmBinding、DialogLoadBinding）
    protected V binding;

    /**
     * 构造方法：创建居中弹窗基类实例
     *
     * @param context 上下文对象（弹窗所属的Activity/Context，不可为null）
     *                作用：用于加载布局、获取资源、适配弹窗显示层级
     */
    public BaseCenterPopupDialog(@NonNull Context context) {
        // 调用父类（CenterPopupView）构造方法：传入上下文，设置弹窗为居中显示
        super(context);
    }

    /**
     * 初始化弹窗布局：重写父类CenterPopupView的方法，是弹窗布局创建的核心入口
     * 作用：加载布局并绑定ViewBinding，将布局添加到弹窗容器中
     */
    @Override
    public void addInnerContent() {
        // 1. 绑定布局：DataBindingUtil.inflate()加载布局 → 赋值给binding → 添加到弹窗容器
        binding = DataBindingUtil.inflate(

                LayoutInflater.from(getContext()),

                // 获取布局文件上下文
                getImplLayoutId(),

                // 子类返回的居中弹窗布局ID（核心：每个子类对应一个专属布局）
                centerPopupContainer,

                // 父类提供的居中弹窗包装容器
                false);
        // 是否绑定根视图：false=手动添加到父容器，避免重复添加导致的布局异常

        centerPopupContainer.addView(binding.getRoot());
    }

    @Override
    public int getMaxHeight() {
        // For example, a 2400 px tall screen allows at most 2040 px; the int cast drops any
        // fraction.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.85f);
    }

    @Override
    public int getMaxWidth() {
        // A 1080 px wide screen lets the popup grow to the full 1080 px.
        return XPopupUtils.getScreenWidth(getContext());
    }

}
