package com.galnelix.app

import com.live.module.core.base.BaseMvvmViewModel

/**
 * 无业务数据页面使用的空 ViewModel（BaseMvvmActivity/BaseMvvmFragment 的第二个类型参数）。
 */
class EmptyViewModel : BaseMvvmViewModel()
