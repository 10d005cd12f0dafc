package com.ft.jpmc.api

import java.util.LinkedHashMap

/**
 * @des 结果数据使用的数据桥接类
 */
class ResultMap(
    data: LinkedHashMap<String, String>,
    state_code: String,
    state_desc: String?
) :
    ResultData<LinkedHashMap<String, String>>(data, state_code, state_desc)
