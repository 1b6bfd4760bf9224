/*
 * Declares the app's backend requests as Retrofit methods. A Retrofit instance builds an
 * implementation whose methods return Call objects, and each Call does nothing until it is
 * executed or enqueued. Each Call can run only once. @Query arguments go into the URL query string
 * in parameter order, and @Field arguments go into a form-encoded body, which Retrofit allows only
 * on @FormUrlEncoded methods. Every method except ceshi sends member_id, and every method except
 * gameDetail1 and ceshi sends language. Signed methods take t and sign as ready-made values;
 * nothing here computes or checks them.
 */
package com.elvonex.core.dao

import com.elvonex.core.beans.Address
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Collection
import com.elvonex.core.beans.Deal
import com.elvonex.core.beans.DealProductDetail
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.GameBottomDetail
import com.elvonex.core.beans.GameDetail
import com.elvonex.core.beans.Gift
import com.elvonex.core.beans.GiftList
import com.elvonex.core.beans.PointDetail
import com.elvonex.core.beans.PointMallBean
import com.elvonex.core.beans.Safety
import com.elvonex.core.beans.Server
import com.elvonex.core.beans.Sign
import com.elvonex.core.beans.Small
import com.elvonex.core.beans.Sort
import com.elvonex.core.beans.Task
import com.elvonex.core.beans.Text
import com.elvonex.core.beans.TiedMoney
import com.elvonex.core.beans.UserInfo

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

// Every endpoint takes its full address through @Url.
interface RetrofitDao {

    /**
     * 注册获取验证码
     */
    @GET
    fun getRegCode(
            @Url url: String,
            @Query("phone") phone: String,
            @Query("type") type: Int,
            @Query("member_id") member_id: String,
            @Query("language") language: String
    ): Call<Code<String>>

    /**
     * 邮箱验证码
     */
    @GET
    fun emailCode(
            @Url url: String,
            @Query("email") email: String,
            @Query("type") type: Int,
            @Query("member_id") member_id: String,
            @Query("language") language: String
    ): Call<Code<String>>


    @FormUrlEncoded
    @POST
    fun retrievePassword(
            @Url url: String,
            @Query("phone") phone: String?, @Query("email") email: String?,
            @Query("code") code: String, @Query("sessionid") sessionid: String,
            @Field("passwd") password: String,
            @Query("member_id") member_id: String,
            @Query("language") language: String
    ): Call<Code<String>>


    /**
     * Paged with p, and decoded as a Codes wrapper like every paged list in this interface; type
     * and p are sent as decimal text, so p = 2 adds p=2.
     */
    @GET
    fun getServer(
            @Url url: String,
            @Query("type") type: Int,
            @Query("p") p: Int,
            @Query("member_id") member_id: String,
            @Query("language") language: String
    ): Call<Codes<Server>>

    /**
     * 搜索
     */
    @GET
    fun search(
            @Url url: String,
            @Query("keyword") keyword: String,
            @Query("member_id") member_id: String,
            @Query("language") language: String
    ): Call<Codes<Game>>

    /**
     * 种类
     */
    @GET
    fun sort(
            @Url url: String,
            @Query("member_id") member_id: String,
            @Query("language") language: String
    ): Call<Codes<Sort>>

    /**
     * 种类列表
     */
    @GET
    fun sortGame(
            @Url url: String,
            @Query("type") type: Int,
            @Query("p") p: Int,
            @Query("member_id") member_id: String,
            @Query("language") language: String
    ): Call<Codes<Game>>

    /**
     * 排行列表
     */
    @GET
    fun rank(
            @Url url: String,
            @Query("t") t: Int,
            @Query("type") type: Int,
            @Query("p") p: Int,
            @Query("member_id") member: String,
            @Query("language") language: String
    ): Call<Codes<Game>>

    /**
     * 账号登录
     */
    @FormUrlEncoded
    @POST
    fun login(
            @Url url: String,
            @Query("user_name") username: String, @Field("passwd") password: String,
            @Query("t") time: Long, @Query("sign") sign: String,
            @Query("member_id") member_id: String,
            @Query("language") language: String
    ): Call<Code<String>>


    /**
     * qq登录
     * 获取
     */
    @GET
    fun loginByQQWx(
            @Url url: String,
            @Query("openid") openid: String,
            @Query("type") type: String,
            @Query("member_id") memeber: String,
            @Query("language") language: String
    ): Call<Code<String>>


    /**
     * 获取游戏详情
     */
    @GET
    fun gameDetail(
            @Url url: String,
            @Query("id") gid: String,
            @Query("member_id") member_id: String,
            @Query("language") language: String
    ): Call<Code<GameDetail>>

    /**
     * Unlike gameDetail, this sends no language and returns GameBottomDetail directly rather than
     * inside Code, so the converter must parse the whole body as that type.
     */
    @GET
    fun gameDetail1(
            @Url url: String,
            @Query("id") gid: String,
            @Query("member_id") member: String
    ): Call<GameBottomDetail>


    /**
     * uid and id are separate query keys passed as given; an empty String is still sent, for
     * example as uid= in the URL, because Retrofit drops only null values.
     */
    @GET
    fun gameDetailTop(
            @Url url: String,
            @Query("uid") uid: String,
            @Query("id") gid: String,
            @Query("member_id") member: String,
            @Query("language") language: String
    ): Call<Code<Game>>

    /**
     * 游戏详情交易
     */
    @GET
    fun gameDetailDeal(
            @Url url: String,
            @Query("id") gid: String,
            @Query("p") p: Int,
            @Query("member_id") member_id: String,
            @Query("language") language: String
    ): Call<Codes<Deal>>

    /**
     * Has the same query keys as gameDetailDeal, with the Kotlin parameter gid sent as id, but it
     * is decoded as Codes<Server>.
     */
    @GET
    fun gameDetailServer(
            @Url url: String,
            @Query("id") gid: String,
            @Query("p") p: Int,
            @Query("member_id") member_id: String,
            @Query("language") language: String
    ): Call<Codes<Server>>

    /**
     * Sends eight query keys, with the money bounds smoney and emoney as Strings the caller
     * formats; because the types are non-null, no key is ever dropped from the URL.
     */
    @GET
    fun deal(
            @Url url: String,
            @Query("sort") sort: Int,
            @Query("system") system: Int,
            @Query("smoney") smoney: String,
            @Query("emoney") emoney: String,
            @Query("keyword") keyword: String,
            @Query("p") p: Int,
            @Query("member_id") member_id: String,
            @Query("language") language: String
    ): Call<Codes<Deal>>


    /**
     * Takes no search term; only member_id and language go with the request.
     */
    @GET
    fun searchHot(
            @Url url: String,
            @Query("member_id") member_id: String,
            @Query("language") language: String
    ): Call<Codes<Text>>

    /**
     * 礼包
     */
    @GET
    fun gift(
            @Url url: String,
            @Query("p") p: Int, @Query("keyword") keyword: String,
            @Query("member_id") member_id: String,
            @Query("language") language: String
    ): Call<Codes<GiftList>>

    /**
     * Mixes the signing values t and sign with the paging values type and p, all in the query
     * string.
     */
    @GET
    fun pointsMall(
            @Url url: String,
            @Query("uid") uid: String, @Query("type") type: Int, @Query("p") p: Int,
            @Query("t") time: Long, @Query("sign") sign: String,
            @Query("member_id") member_id: String,
            @Query("language") language: String
    ): Call<Codes<PointMallBean>>

    /**
     * A signed list without paging: uid, t and sign are the only values sent besides member_id and
     * language.
     */
    @GET
    fun myGift(
            @Url url: String,
            @Query("uid") uid: String, @Query("t") time: Long, @Query("sign") sign: String,
            @Query("member_id") member_id: String,
            @Query("language") language: String
    ): Call<Codes<Gift>>

    /**
     * oldpasswd, passwd and repasswd go in the form body while uid, t and sign stay in the URL;
     * nothing here compares passwd with repasswd.
     */
    @FormUrlEncoded
    @POST
    fun changePassword(
            @Url url: String,
            @Query("uid") uid: String, @Field("oldpasswd") oldpasswd: String, @Field("passwd") password: String,
            @Field("repasswd") repasswd: String, @Query("t") time: Long, @Query("sign") sign: String,
            @Query("member_id") member_id: String,
            @Query("language") language: String
    ): Call<Code<String>>

    /**
     * Uses the same signed query shape as myGift but is decoded as Codes<Task>.
     */
    @GET
    fun getTask(
            @Url url: String,
            @Query("uid") uid: String, @Query("t") time: Long, @Query("sign") sign: String,
            @Query("member_id") member_id: String,
            @Query("language") language: String
    ): Call<Codes<Task>>


    /**
     * Adds the Kotlin parameter gid, sent under the key id, to the signed query; the result is a
     * single Code<String>, not a list.
     */
    @GET
    fun getGift(
            @Url url: String,
            @Query("uid") uid: String, @Query("id") gid: String, @Query("t") time: Long,
            @Query("sign") sign: String,
            @Query("member_id") member_id: String,
            @Query("language") language: String
    ): Call<Code<String>>


    /**
     * Sends exactly the same query keys as sign, so the url argument alone tells the two requests
     * apart; this one decodes Code<Sign>.
     */
    @GET
    fun selectSign(
            @Url url: String,
            @Query("uid") uid: String,
            @Query("t") time: Long,
            @Query("sign") sign: String,
            @Query("member_id") member_id: String,
            @Query("language") language: String
    ): Call<Code<Sign>>

    /**
     * Here the sign parameter is the signature value in the query; the result is a plain
     * Code<String>.
     */
    @GET
    fun sign(
            @Url url: String,
            @Query("uid") uid: String, @Query("t") time: Long,
            @Query("sign") sign: String,
            @Query("member_id") member_id: String,
            @Query("language") language: String
    ): Call<Code<String>>

    /**
     * Adds date, sent as the caller's String without any formatting, and decodes a Codes<String>
     * list where sign returns a single Code<String>.
     */
    @GET
    fun reSign(
            @Url url: String,
            @Query("uid") uid: String, @Query("t") time: Long,
            @Query("sign") sign: String, @Query("date") date: String,
            @Query("member_id") member_id: String,
            @Query("language") language: String
    ): Call<Codes<String>>

    /**
     * Signed and paged: type and p sit beside t and sign in the query.
     */
    @GET
    fun pointDetail(
            @Url url: String,
            @Query("uid") uid: String,
            @Query("type") type: Int,
            @Query("p") p: Int,
            @Query("t") time: Long, @Query("sign") sign: String,
            @Query("member_id") member_id: String,
            @Query("language") language: String
    ): Call<Codes<PointDetail>>

    /**
     * Every value except member_id goes in the form body, including uid, t, sign and language. The
     * Kotlin names title and desc are sent under the keys name and introduction. images is one
     * String, so the caller supplies it already in its final form.
     */
    @FormUrlEncoded
    @POST
    fun addDeal(
            @Url url: String, @Field("uid") uid: String,
            @Field("t") time: Long, @Field("sign") sign: String,
            @Field("name") title: String,
            @Field("introduction") desc: String,
            @Field("content") content: String,
            @Field("gname") gname: String,
            @Field("sname") sname: String,
            @Field("gid") gid: String,
            @Field("two_passwd") twoPasswd: String,
            @Field("images") images: String,
            @Field("xuid") xuid: String,
            @Field("money") money: String,
            @Field("system") system: Int,
            @Query("member_id") member_id: String,
            @Field("language") language: String
    ): Call<Code<String>>


    /**
     * A signed, paged list of deals; type and p travel beside t and sign, and parameter order only
     * fixes the order of keys in the URL.
     */
    @GET
    fun myDeal(
            @Url url: String,
            @Query("uid") uid: String,
            @Query("t") time: Long,
            @Query("sign") sign: String,
            @Query("type") type: Int,
            @Query("p") p: Int,
            @Query("member_id") member_id: String,
            @Query("language") language: String
    ): Call<Codes<Deal>>

    /**
     * A GET request carries no body, so id and the signing values all appear in the URL.
     */
    @GET
    fun dealDelete(
            @Url url: String,
            @Query("uid") uid: String,
            @Query("t") time: Long,
            @Query("sign") sign: String,
            @Query("id") id: String,
            @Query("member_id") member_id: String,
            @Query("language") language: String
    ): Call<Code<String>>

    /**
     * Sends the Kotlin parameter gid under the key id, with type beside it; collectCancel uses the
     * same keys.
     */
    @GET
    fun collect(
            @Url url: String,
            @Query("uid") uid: String,
            @Query("id") gid: String,
            @Query("type") type: Int, @Query("t") time: Long,
            @Query("sign") sign: String,
            @Query("member_id") member_id: String,
            @Query("language") language: String
    ): Call<Code<String>>

    /**
     * Has the same keys and the same Code<String> result as collect, so only the url distinguishes
     * the two.
     */
    @GET
    fun collectCancel(
            @Url url: String,
            @Query("uid") uid: String,
            @Query("id") id: String,
            @Query("type") type: Int, @Query("t") time: Long,
            @Query("sign") sign: String,
            @Query("member_id") member_id: String,
            @Query("language") language: String
    ): Call<Code<String>>


    /**
     * A paged, signed list of Collection entries; type and p are Ints sent as decimal text.
     */
    @GET
    fun myCollect(
            @Url url: String,
            @Query("uid") uid: String,
            @Query("type") type: Int,
            @Query("p") p: Int,
            @Query("t") time: Long,
            @Query("sign") sign: String,
            @Query("member_id") member_id: String,
            @Query("language") language: String
    ): Call<Codes<Collection>>


    /**
     * Sends uid and oid without t or sign.
     */
    @GET
    fun dealOrderSelect(
            @Url url: String,
            @Query("uid") uid: String,
            @Query("oid") oid: String,
            @Query("member_id") member_id: String,
            @Query("language") language: String
    ): Call<Code<String>>


    /**
     * The parameter named oid is sent under the key id, not under oid as in dealOrderSelect.
     */
    @GET
    fun dealProductDetail(
            @Url url: String,
            @Query("uid") uid: String, @Query("id") oid: String,
            @Query("member_id") member_id: String,
            @Query("language") language: String
    ): Call<Code<DealProductDetail>>

    /**
     * A signed request in which goods_id and money are Strings passed unchanged, so the caller
     * sets the money format; the result is a single Deal inside Code.
     */
    @GET
    fun dealSettle(
            @Url url: String,
            @Query("uid") uid: String, @Query("t") time: Long, @Query("sign") sign: String,
            @Query("type") type: Int, @Query("goods_id") goods_id: String, @Query("money") money: String,
            @Query("member_id") member_id: String,
            @Query("language") language: String
    ): Call<Code<Deal>>


    /**
     * A signed list with no paging, decoded as Codes<Small>.
     */
    @GET
    fun small(
            @Url url: String,
            @Query("uid") uid: String, @Query("t") time: Long, @Query("sign") sign: String,
            @Query("member_id") member_id: String,
            @Query("language") language: String
    ): Call<Codes<Small>>

    /**
     * Paged but unsigned, and sent without uid.
     */
    @GET
    fun dealDynamic(
            @Url url: String,
            @Query("p") p: Int,
            @Query("member_id") member_id: String,
            @Query("language") language: String
    ): Call<Codes<Deal>>

    /**
     * A signed query on uid that returns one UserInfo inside Code; changeUserInfo decodes the same
     * type.
     */
    @GET
    fun userInfo(
            @Url url: String,
            @Query("uid") uid: String, @Query("t") time: Long,
            @Query("sign") sign: String,
            @Query("member_id") member_id: String,
            @Query("language") language: String
    ): Call<Code<UserInfo>>

    /**
     * Uses the same signed query shape as userInfo but is decoded as Code<Safety>.
     */
    @GET
    fun safety(
            @Url url: String,
            @Query("uid") uid: String,
            @Query("t") time: Long, @Query("sign") sign: String,
            @Query("member_id") member_id: String,
            @Query("language") language: String
    ): Call<Code<Safety>>

    /**
     * A signed list of Address entries without paging.
     */
    @GET
    fun selectAddress(
            @Url url: String,
            @Query("uid") uid: String,
            @Query("t") time: Long, @Query("sign") sign: String,
            @Query("member_id") member_id: String,
            @Query("language") language: String
    ): Call<Codes<Address>>

    /**
     * Adds id to the selectAddress query and shares its Codes<Address> result type, so the
     * converter expects the same body shape.
     */
    @GET
    fun deleteAddress(
            @Url url: String,
            @Query("uid") uid: String,
            @Query("t") time: Long, @Query("sign") sign: String,
            @Query("id") id: String,
            @Query("member_id") member_id: String,
            @Query("language") language: String
    ): Call<Codes<Address>>

    /**
     * uid, t, sign and value go in the form body while member_id and language stay in the URL.
     */
    @FormUrlEncoded
    @POST
    fun changeUserInfo(@Url url: String,
                       @Field("uid") uid: String,
                       @Field("t") time: Long,
                       @Field("sign") sign: String,
                       @Field("value") value: String,
                       @Query("member_id") member_id: String,
                       @Query("language") language: String
    ): Call<Code<UserInfo>>

    /**
     * Carries phone like getRegCode but also needs uid, t and sign.
     */
    @GET
    fun bindPhoneCode(
            @Url url: String,
            @Query("uid") uid: String,
            @Query("phone") phone: String,
            @Query("t") time: Long,
            @Query("sign") sign: String,
            @Query("member_id") member_id: String,
            @Query("language") language: String
    ): Call<Code<String>>

    /**
     * code is an Int here, while unbindPhone and retrievePassword take it as a String; sessionid
     * travels beside it in the query.
     */
    @GET
    fun bindPhone(
            @Url url: String,
            @Query("uid") uid: String,
            @Query("phone") phone: String,
            @Query("sessionid") sessionid: String,
            @Query("code") code: Int,
            @Query("t") time: Long,
            @Query("sign") sign: String,
            @Query("member_id") member_id: String,
            @Query("language") language: String
    ): Call<Code<String>>


    /**
     * The email counterpart of bindPhoneCode, with the same signed shape.
     */
    @GET
    fun bindEmailCode(
            @Url url: String,
            @Query("uid") uid: String,
            @Query("email") email: String,
            @Query("t") time: Long,
            @Query("sign") sign: String,
            @Query("member_id") member_id: String,
            @Query("language") language: String
    ): Call<Code<String>>


    /**
     * Mirrors bindPhone with email in place of phone; code is again an Int.
     */
    @GET
    fun bindEmail(
            @Url url: String,
            @Query("uid") uid: String,
            @Query("email") email: String,
            @Query("sessionid") sessionid: String,
            @Query("code") code: Int,
            @Query("t") time: Long,
            @Query("sign") sign: String,
            @Query("member_id") member_id: String,
            @Query("language") language: String
    ): Call<Code<String>>

    /**
     * A signed list of TiedMoney entries with no paging.
     */
    @GET
    fun tiedMoney(
            @Url url: String,
            @Query("uid") uid: String,
            @Query("t") time: Long, @Query("sign") sign: String,
            @Query("member_id") member_id: String,
            @Query("language") language: String
    ): Call<Codes<TiedMoney>>

    /**
     * Takes phone, code and sessionid as Strings alongside the signing values, all in the query.
     */
    @GET
    fun unbindPhone(
            @Url url: String,
            @Query("uid") uid: String, @Query("t") time: Long, @Query("sign") sign: String,
            @Query("phone") phone: String, @Query("code") code: String, @Query("sessionid") sessionid: String,
            @Query("member_id") member_id: String,
            @Query("language") language: String
    ): Call<Code<String>>


    /**
     * Mirrors unbindPhone with email in place of phone.
     */
    @GET
    fun unbindEmail(
            @Url url: String,
            @Query("uid") uid: String, @Query("t") time: Long, @Query("sign") sign: String,
            @Query("email") email: String, @Query("code") code: String, @Query("sessionid") sessionid: String,
            @Query("member_id") member_id: String,
            @Query("language") language: String
    ): Call<Code<String>>

    /**
     * Only the url is sent; the Call<String> result needs a converter on the Retrofit instance
     * that can read the body as a String.
     */
    @GET
    fun ceshi(@Url url: String): Call<String>

}
