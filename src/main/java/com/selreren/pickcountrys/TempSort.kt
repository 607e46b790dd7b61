package com.selreren.pickcountrys

/**
 * Describe: 临时对象，插入list排序用
 */
class TempSort(val index: Int, val country:Country) {
}
