package com.selreren.pickcountrys

/**
 * One country of assets/countrys.json: phone code, English and Chinese name, and the locale that
 * names its flag (flag_<locale>). py is the pinyin of zh, filled in when the list is Chinese.
 */
class Country(val code: Int, val en: String, val zh: String, val locale: String) {
    var py: String = ""
}
