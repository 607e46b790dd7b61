package com.scwang.smart.refresh.header

/*
 * App code, not a stand-in: ClassicsHeader keeps its per-instance texts in protected fields and
 * has no setters for them. SmoothSlideView2.updateHeadAndFooterText writes them; these
 * properties live in the header's own package, where the fields can be reached.
 */

var ClassicsHeader.mTextPulling: String?
    get() = this.mTextPulling
    set(value) { this.mTextPulling = value }

var ClassicsHeader.mTextRelease: String?
    get() = this.mTextRelease
    set(value) { this.mTextRelease = value }

var ClassicsHeader.mTextFinish: String?
    get() = this.mTextFinish
    set(value) { this.mTextFinish = value }

var ClassicsHeader.mTextFailed: String?
    get() = this.mTextFailed
    set(value) { this.mTextFailed = value }
