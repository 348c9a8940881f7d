/*
 * Holds the current user's session and profile as one process-wide mutable singleton that any code
 * can read and overwrite. Most fields start empty, zero or null until something assigns them.
 */
package com.eltedor.eltedor

object UserInfo {
     /**
      * This starts as an empty string, not null, so callers cannot use a null check to tell
      * whether a token has been set.
      */
     var token: String = ""
     var timezone: String? = "Asia/Shanghai"
     var language: String? = "zh-CN"
     var cloud_im: String? = "YOUR_CLOUD_IM_ID"
     var cloud_token: String? = "YOUR_CLOUD_TOKEN"
     var id: String? = null//用户id
     var nickname: String = ""//用户昵称
     var avatar: String = ""//用户头像
     var gender: String? = null//用户性别
     var birthday: String? = null//用户生日
     var age: Int = 0//用户年龄
     var school: String? = null//学校
     var city: String? = null //所在城市
     var province: String? = null//所在省份
     var mobile: String? = null //手机号
     var level: Int = 0//用户等级
     var reg_time: Int = 0//注册时间
     var referee_id: String? = null//推荐人id
     var referee_code: Int = 0//推荐人邀请码
     var professional: String? = null//学习专业
     var professional_language: Int = 0//专业语言
     var native_language: Int = 0//母语类型
     var lesson_num: Int = 0  //上课数
     var open_lesson_num: Int = 0 //公开上课数
     var hks_num: Int = 0 //会话数-对话
     var platform: Int = 0 //注册类型
     var timezone_id: Int = 0 //时区id

     /**
      * Builds a one-line dump of every field except timezone_id, and it includes the token and
      * cloud_token values as they stand.
      */
     override fun toString(): String {
          return "UserInfo(token='$token', timezone='$timezone', language='$language', cloud_im=$cloud_im, cloud_token=$cloud_token, " +
                  "id=$id, nickname='$nickname', avatar='$avatar', gender=$gender, birthday=$birthday, age=$age, school=$school, " +
                  "city=$city, province=$province, mobile=$mobile, level=$level, reg_time=$reg_time, " +
                  "referee_id=$referee_id, referee_code=$referee_code, professional=$professional, professional_language=$professional_language, " +
                  "native_language=$native_language, lesson_num=$lesson_num , open_lesson_num=$open_lesson_num , hks_num=$hks_num" +
                  " , platform=$platform)"
     }


}
