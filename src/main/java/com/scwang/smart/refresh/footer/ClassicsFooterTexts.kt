package com.scwang.smart.refresh.footer

/*
 * App code, not a stand-in: ClassicsFooter keeps its per-instance texts in protected fields and
 * has no setters for them. SmoothSlideView2.updateHeadAndFooterText writes them; these
 * properties live in the footer's own package, where the fields can be reached.
 */

var ClassicsFooter.mTextPulling: String?
    get() = this.mTextPulling
    set(value) { this.mTextPulling = value }

var ClassicsFooter.mTextRelease: String?
    get() = this.mTextRelease
    set(value) { this.mTextRelease = value }

var ClassicsFooter.mTextFinish: String?
    get() = this.mTextFinish
    set(value) { this.mTextFinish = value }

var ClassicsFooter.mTextFailed: String?
    get() = this.mTextFailed
    set(value) { this.mTextFailed = value }

var ClassicsFooter.mTextLoading: String?
    get() = this.mTextLoading
    set(value) { this.mTextLoading = value }

var ClassicsFooter.mTextNothing: String?
    get() = this.mTextNothing
    set(value) { this.mTextNothing = value }
