/*
 * Holds the client's endpoint table. It defines the body status codes that HttpCallback and
 * HttpJsonCallback compare against, and URL constants for the server routes. Each URL is made by
 * buildURL from the base returned by HttpManager.getApiUrl() plus a relative path. Routes are
 * grouped by area: account and user, rooms and notes, covers and wallets, seller and buyer mall
 * operations, and live talk control. The URLs are static finals, so they are fixed when the class
 * first loads, and THIRDPAY and PAY_PARAMS are format templates rather than finished URLs.
 */
package com.lorvotia.lookback.http;

/**
 * 接口
 */
public class HttpApi {

    /**
     * HttpCallback and HttpJsonCallback match this against the code field inside the response
     * body, not against the HTTP status; only a body code of 200 reaches their onSuccess.
     */
    public static final int SUCCESS = 200;//成功
    /**
     * A body code of 501 makes both callbacks post LoginEvent.TOKENISM on the default EventBus and
     * then call onError with the server message, or with the net_error string when the message is
     * empty.
     */
    public static final int TOKENISM =501;//TOKEN失效
    /**
     * Never read from the server: both callbacks pass 110011 themselves, with the net_error
     * string, when the response is null or its body is null or empty.
     */
    public static final int ERROR = 110011;//自定义错误

    /**
     * Like every URL here, this is the value of HttpManager.getApiUrl() followed directly by
     * user/sendsms, fixed once when HttpApi is first loaded.
     */
    public static final String SEND_SMS = buildURL("user/sendsms");//获取短信验证码

    public static final String LOGIN = buildURL("user/joinin");//登录注册

    public static final String room_index = buildURL("room/index");//首页空间
    public static final String FAVOURITE_LIST = buildURL("my/favourite/list");//我的收藏
    public static final String room_remind_list = buildURL("room/remind_list");//通知
    public static final String room_user_signin = buildURL("room_user/signin");//签到
    public static final String room_set_home = buildURL("room/set_home");//设置首页



    public static final String THIRD_LOGIN=buildURL("user/third_party/login");//第三方登录
    public static final String USER_XLOGIN = buildURL("user/xlogin");//登录
    public static final String USER_UPDATE= buildURL("user/update");//更新用户信息



    public static final String USER_LOGOUT = buildURL("user/logout");//登出

    public static final String UPGRADE_CHECK = buildURL("upgrade/check");//版本检测

    public static final String UPLOAD_TOKEN = buildURL("upload/token");//获取上传token

    /**
     * Resolves to the same URL as UPLOAD_TOKEN, since both use upload/token; changing one path
     * leaves the other unchanged.
     */
    public static final String UPLOAD_OSS_TOKEN = buildURL("upload/token");//获取上传token

    public static final String TALK_INVITE_QUERY = buildURL("talk/invite/query");//查询我的邀约

    public static final String TALK_CONTROL_INVITE = buildURL("talk/control/invite");//主播发出邀请

    public static final String MY_INDEX = buildURL("my/index");//我的

    public static final String USER_HOME = buildURL("home/index");//个人空间

    /**
     * USER_DYNAMIC and USER_DYNAMIC_HIS sit under talk/, not home/ like USER_HOME, despite their
     * USER_ prefix.
     */
    public static final String USER_DYNAMIC = buildURL("talk/my_list");//我的直播列表

    public static final String USER_DYNAMIC_HIS = buildURL("talk/my_his");//历史记录

    public static final String FANS_LIST = buildURL("fans/list");//我的关注

    public static final String CHARGE_INDEX = buildURL("charge/index");//充值首页

    public static final String COIN_LIST = buildURL("coin/list");//我的钻石

    public static final String CHARGE_PAY = buildURL("charge/pay");//购买钻石

    public static final String TRANSACTION_LIST = buildURL("wallet/transaction/list");//平台收益

    public static final String FANS_USER_LIST = buildURL("fans/user_list");//粉丝

    /**
     * This is my/room/detail; the list route IDTO_ROOM is my/room/list, a different URL from
     * MY_ROOM_LIST at my/room_list, which differs only by an underscore.
     */
    public static final String MY_SPACE_DETAIL = buildURL("my/room/detail");//我的空间

    public static final String FEEDBACK_RECOMMEND = buildURL("feedback/recommend");//用户反馈

    public static final String REPORT_ADD = buildURL("report/add");//举报

    public static final String SPACE_LEAVE = buildURL("room_user/leave");//主动离开空间

    public static final String SPACE_FAVORITE_ADD = buildURL("room/favorite/add");//收藏空间

    public static final String SPACE_FAVORITE_REMOVE = buildURL("room/favorite/remove");//取消收藏空间

    public static final String SPACE_CHAIN_LIST = buildURL("room/chain_list");//推荐空间

    public static final String SPACE_DETAILS = buildURL("room/detail");//空间详情

    public static final String SPACE_NOTE_ADD = buildURL("note/add");//创建笔记或评价

    public static final String SPACE_SCREEN_LIST = buildURL("room/screen/list");//空间投屏

    public static final String SPACE_SCREEN_EDIT = buildURL("room/screen/edit");//空间修改投屏

    public static final String DANMU_LIST = buildURL("danmuku/list");//空间弹幕列表

    public static final String DANMU_AD_LIST = buildURL("danmuku/ad/list");//送弹幕卡列表

    public static final String DANMU_AD_UPDATE = buildURL("danmuku/ad/update");//修改弹幕广告

    public static final String DANMU_AD_DEL = buildURL("danmuku/ad/del");//删除弹幕广告

    public static final String DANMU_SEND = buildURL("danmuku/send");//发送弹幕

    public static final String NOTE_THUMB = buildURL("note/thumb");//点赞

    public static final String SPACE_NOTE_DEL = buildURL("note/del");//删除笔记

    public static final String SPACE_COMMENT_DEL = buildURL("note/comment/del");//删除评论

    public static final String SPACE_NOTE_DET = buildURL("note/detail");//笔记详情

    public static final String SPACE_NOTE_COMMENT = buildURL("note/comment");//笔记评论列表

    /**
     * USER_DETAILS through LIKE_USER use room_user/, like several other constants in this class
     * (ROOM_USER_UNFRIEND, ROOM_LIGHT, USER_ADD_ROOM, USER_DEL_ROOM); the USER_ prefix alone does
     * not tell which path tree a constant uses.
     */
    public static final String USER_DETAILS = buildURL("room_user/detail");//空间成员详情

    public static final String USER_ROLE= buildURL("room_user/set_role");//修改用户角色

    public static final String USER_REMOVE_USER= buildURL("room_user/remove_user");//移除空间用户

    public static final String USER_REMOVE_ROLE= buildURL("room_user/remove_role");//移除成员

    public static final String LIKE_USER= buildURL("room_user/like");//关注空间成员

    public static final String USER_UPDATE_MOBILE= buildURL("user/mobile/update");//修改手机

    /**
     * MOBILE_UPDATE_STEP1 and MOBILE_UPDATE_STEP2 are nested under the USER_UPDATE_MOBILE path,
     * user/mobile/update, with /step1 and /step2 appended.
     */
    public static final String MOBILE_UPDATE_STEP1= buildURL("user/mobile/update/step1");//修改手机，校验原手机号是否正确

    public static final String MOBILE_UPDATE_STEP2= buildURL("user/mobile/update/step2");//修改手机，校验获取验证码，返回校验通过与否

    public static final String ROOM_USER_UNFRIEND= buildURL("room_user/unfriend");//移除版主

    public static final String COVER_SET = buildURL("cover/set");//添加封面

    public static final String COVER_REF = buildURL("cover/ref");//注册修改封面

    public static final String COVER_LIST = buildURL("cover/list");//封面列表

    public static final String COVER_DEL = buildURL("cover/del");//删除封面列表

    public static final String MY_HISTORY_REMOVE = buildURL("my/history/remove");//删除浏览记录

    public static final String FEEDBACK_SUBMIT = buildURL("feedback/submit");

    public static final String FRIEND_REMARK = buildURL("friend/remark");//修改备注名称

    public static final String NOTE_REMIND_STATUS = buildURL("note/remind/status");//修改通知状态

    /**
     * These are fixed-channel forms of the pay/{channel}/... layout that THIRDPAY and PAY_PARAMS
     * leave open with %s; here the channel segment is ALIPAYCASH.
     */
    public static final String PAY_ALIPAYCASH_AUTH_URL = buildURL("pay/ALIPAYCASH/auth_url");//获取支付宝授权页面

    public static final String PAY_ALIPAYCASH_BIND_ACCOUNT = buildURL("pay/ALIPAYCASH/bind_account");//绑定支付宝

    public static final String MY_WALLET = buildURL("wallet/index");//查看空间钱包

    public static final String MY_WITHDRAW = buildURL("wallet/withdraw");//钱包提现

    public static final String ROOM_CODE2ROOM = buildURL("room/code2room");//通过空间邀请码获取空间信息

    public static final String ROOM_GET = buildURL("room/get");//通过空间uid获取空间信息

    public static final String MY_TRANSACTIONS = buildURL("my/transactions");  //推流码充值明细

    public static final String GROUP_ADD = buildURL("group/add");//创建分组

    public static final String ROOM_CREATE = buildURL("room/create");//创建空间

    public static final String GROUP_DISSOLVE = buildURL("group/dissolve");//解散分组

    public static final String GROUP_LIST = buildURL("group/list");//分组列表

    public static final String USER_CONFIG_GET = buildURL("user/config/get");//获取用户配置信息

    /**
     * USER_CONFIG_GET and USER_CONFIG_UPDATE sit under user/config/, while CONFIG_GLOBAL has no
     * user segment.
     */
    public static final String USER_CONFIG_UPDATE = buildURL("user/config/update");//根据code更新用户配置信息

    public static final String CONFIG_GLOBAL = buildURL("config/global");//获取系统配置信息

    public static final String USER_CERT_COMMIT = buildURL("user/cert/commit");//用户实名认证提交申请

    public static final String USER_GET = buildURL("user/get");//查看用户信息

    /**
     * NOTE_TOP and NOTE_UNTOP are two separate routes rather than one route with a flag.
     */
    public static final String NOTE_TOP = buildURL("note/top");//设置笔记顶置

    public static final String NOTE_UNTOP = buildURL("note/untop");//取消笔记顶置

    public static final String BOSS_ROOM_CERT = buildURL("boss/room/cert");//空间实名认证提交申请

    public static final String BOSS_CERT_LIST = buildURL("boss/cert/list");//申请记录列表

    public static final String BOSS_CERT_DETAIL = buildURL("boss/cert/detail");//申请记录详情

    public static final String STORE_LIST = buildURL("mall/store/list");//商家列表，带公司信息

    //我是卖家
    public static final String GOODS_LIST = buildURL("mall/admin/goods/list");  //商品列表(出售)
    /**
     * GOODS_DELETE, GOODS_DOWN, GOODS_ADD and GOODS_UPDATE share their names with the four
     * GoodsEvent constants; per its note, GOODS_UPDATE also covers putting goods back on sale.
     */
    public static final String GOODS_DELETE = buildURL("mall/admin/goods/del");  //商品删除(出售)
    public static final String GOODS_DOWN = buildURL("mall/admin/goods/down");  //下架商品(出售)
    /**
     * GOODS_CATEGORY and GOODS_SPEC read the mall/catalog/ tree, not the mall/admin/ tree that the
     * other seller goods routes use.
     */
    public static final String GOODS_CATEGORY = buildURL("mall/catalog/all");  //商品分类
    public static final String GOODS_SPEC = buildURL("mall/catalog/specification");  //商品添加类型
    public static final String GOODS_ADD = buildURL("mall/admin/goods/add"); //商品添加(出售)
    public static final String GOODS_UPDATE = buildURL("mall/admin/goods/update");  //商品更新&上架(出售)
    public static final String SELLER_GOODS_DETAIL = buildURL("mall/admin/goods/detail"); //商品详情
    /**
     * Seller return addresses use mall/admin/address/, while the buyer delivery addresses further
     * down use mall/address/ with the same list, save and delete verbs.
     */
    public static final String SELLER_ADDRESS_LIST = buildURL("mall/admin/address/list");  //商品退货地址列表
    public static final String SELLER_ADDRESS_SAVE = buildURL("mall/admin/address/save");  //商品退货地址保存
    public static final String SELLER_ADDRESS_DELETE = buildURL("mall/admin/address/delete");  //商品退货地址删除

    //发货
    public static final String SELLER_LOGISTICS_LIST = buildURL("mall/order/channel");  //物流列表
    public static final String SELLER_ORDER_LIST = buildURL("mall/admin/order/list");  //订单列表
    public static final String SELLER_ORDER_DETAIL = buildURL("mall/admin/order/detail");  //订单详情
    public static final String SELLER_ORDER_SENDOUT = buildURL("mall/admin/order/ship");  //发货
    /**
     * Seller and buyer logistics status use two URLs: mall/admin/order/express/detail here and
     * mall/order/express/detail as EXPRESS_DETAIL.
     */
    public static final String SELLER_EXPRESS_DETAIL = buildURL("mall/admin/order/express/detail");  //物流状态


    //售后操作
    public static final String MALL_ADMIN_AFTERSALE_LIST = buildURL("mall/admin/aftersale/list");  //售后列表
    public static final String MALL_ADMIN_AFTERSALE_DETAIL = buildURL("mall/admin/aftersale/detail");  //售后详情
    /**
     * The reject, recept and refund routes line up by name with the three AfterSalesEvent values
     * AFTERSALE_REJECT, AFTERSALE_RECEPT and AFTERSALE_REFUND.
     */
    public static final String MALL_ADMIN_AFTERSALE_REJECT = buildURL("mall/admin/aftersale/reject");  //拒绝退货申请
    public static final String MALL_ADMIN_AFTERSALE_RECEPT = buildURL("mall/admin/aftersale/recept");  //确认收货
    public static final String MALL_ADMIN_AFTERSALE_REFUND = buildURL("mall/admin/aftersale/refund");  //发起退款

    /**
     * These are store-level routes under mall/admin/store/, separate from the wallet/ routes
     * MY_WALLET and MY_WITHDRAW and from MY_TRANSACTIONS at my/transactions.
     */
    public static final String MALL_ADMIN_STORE_WALLET = buildURL("mall/admin/store/wallet");  //商家钱包
    public static final String MALL_ADMIN_STORE_TRANSACTIONS = buildURL("mall/admin/store/transactions");  //商家交易记录
    public static final String MALL_ADMIN_STORE_WITHDRAW = buildURL("mall/admin/store/withdraw");  //商家提现

    //我是买家
    public static final String ADDRESS_LIST = buildURL("mall/address/list");  //收货地址列表
    public static final String ADDRESS_SAVE = buildURL("mall/address/save");  //收货地址保存
    public static final String ADDRESS_DELETE = buildURL("mall/address/delete");  //收货地址删除
    public static final String GOODS_BUYER_LIST = buildURL("mall/goods/list");  //分区商品列表(购买)
    public static final String GOODS_DETAILS = buildURL("mall/goods/detail");  //商品详情(购买)
    /**
     * The buyer order routes here sit under mall/order/, while PAY_LIST uses the separate pay/
     * tree shared with THIRDPAY and PAY_PARAMS.
     */
    public static final String ORDER_SUMMARY = buildURL("mall/order/summary");  //订单分类总览
    public static final String ORDER_LIST = buildURL("mall/order/list");  //订单列表
    public static final String ORDER_DETAIL = buildURL("mall/order/detail");  //订单详情
    public static final String PAY_LIST = buildURL("pay/list");  //获取支付通道列表
    /**
     * Buyer receipt confirmation is mall/order/confirm; the seller's confirmation of a returned
     * parcel is the separate MALL_ADMIN_AFTERSALE_RECEPT route.
     */
    public static final String ORDER_CONFIRM = buildURL("mall/order/confirm");  //确认收货
    public static final String EXPRESS_DETAIL = buildURL("mall/order/express/detail");  //物流状态
    public static final String ORDER_CHECKOUT = buildURL("mall/order/checkout");  //结算订单
    public static final String MALL_ORDER_SUBMIT = buildURL("mall/order/submit");  //下单
    public static final String ORDER_CANCEL = buildURL("mall/order/cancel");  //取消订单
    public static final String ORDER_PREPAY = buildURL("mall/order/prepay");  //订单预支付

    /**
     * Buyer after-sales routes mirror the seller ones without the admin/ segment, so
     * MALL_AFTERSALE_LIST and MALL_ADMIN_AFTERSALE_LIST are two URLs.
     */
    public static final String MALL_AFTERSALE_LIST = buildURL("mall/aftersale/list");  //售后列表
    public static final String MALL_AFTERSALE_DETAIL = buildURL("mall/aftersale/detail");  //售后详情
    public static final String MALL_AFTERSALE_CANCEL = buildURL("mall/aftersale/cancel");  //取消售后
    public static final String MALL_AFTERSALE_SHIP = buildURL("mall/aftersale/ship");  //回寄物流
    public static final String MALL_AFTERSALE_SUBMIT = buildURL("mall/aftersale/submit");  //售后申请
    public static final String MALL_GOODS_BRIEF = buildURL("mall/goods/brief");  //短视频商品id获取商品内容


    //直播
    public static final String LIVE_APPLY= buildURL("live/apply"); //申请直播

    /**
     * LIVE_END (live/end) and TALK_CLOSE (talk/close) are separate routes, even though both notes
     * describe ending a broadcast.
     */
    public static final String LIVE_END= buildURL("live/end"); //结束直播

    public static final String ROOM_LIGHT= buildURL("room_user/light");

    public static final String TALK_CREATE = buildURL("talk/create");//创建分区

    public static final String TALK_LIST = buildURL("talk/list");//获取分区列表

    public static final String TALK_CANCEL = buildURL("talk/cancel");//取消派单

    public static final String TALK_SUBSCRIBE = buildURL("talk/subscribe");//预约分区

    public static final String TALK_INVITE=buildURL("talk/invite");//获取分享邀请码

    /**
     * i/code2data is the only route under the i/ prefix.
     */
    public static final String INVITE_CODE2DATA =buildURL("i/code2data");//查询邀请分区信息

    public static final String TALK_INVITE_ACCEPT = buildURL("talk/invite/accept");//接受邀约

    public static final String TALK_STOP = buildURL("talk/stop");//强制断开连麦直播

    /**
     * TALK_HANDUP, TALK_HANDDOWN and TALK_HANDUP_LIST lack the control/ segment that
     * TALK_CONTROL_HANDUP, TALK_CONTROL_HANDDOWN and TALK_CONTROL_HANDUP_LIST carry, so the two
     * sets are distinct URLs.
     */
    public static final String TALK_HANDUP=buildURL("talk/handup");//观众举手

    public static final String TALK_HANDDOWN = buildURL("talk/handdown");//观众放下举手

    public static final String TALK_HANDUP_LIST=buildURL("talk/handup/list");//观众举手列表

    public static final String TALK_USER_INFO=buildURL("talk/user_info");//查询用户详细信息

    public static final String QUESTION_ADD=buildURL("question/add");//添加问卷调查

    public static final String QUESTION_LIST=buildURL("question/list");//获取问卷调查

    public static final String QUESTION_AGREE=buildURL("question/agree");//同意问卷调查

    public static final String QUESTION_DELETE=buildURL("question/delete");//删除问卷调查

    public static final String TALK_GET=buildURL("talk/get");//分区详情

    public static final String ROOM_USERGET=buildURL("room_user/get");//推流码详情

    public static final String INDEX_ROOM_LIST=buildURL("room_user/index_room_list");//推荐分区

    public static final String MY_ROOM_LIST=buildURL("my/room_list");//响应ID列表

    public static final String USER_ADD_ROOM=buildURL("room_user/add_room");//添加主播

    public static final String USER_DEL_ROOM=buildURL("room_user/del_room");//移除主播

    /**
     * Identical URL to SPACE_SCREEN_LIST; ROOM_SCREEN_ADD and ROOM_SCREEN_DEL extend the same
     * room/screen/ prefix that SPACE_SCREEN_EDIT also uses.
     */
    public static final String ROOM_SCREEN_LIST=buildURL("room/screen/list");

    public static final String ROOM_SCREEN_ADD=buildURL("room/screen/add");

    public static final String ROOM_SCREEN_DEL=buildURL("room/screen/del");

    public static final String IDTO_ROOM=buildURL("my/room/list");

    /**
     * WEN_CREATE and TALK_CREATE (talk/create) are separate routes.
     */
    public static final String WEN_CREATE=buildURL("talk/add");// talk/add

    public static final String USER_BATCH_INFO = buildURL("user/batch_info");//批量获取用户信息


    public static final String TALK_ENTER=buildURL("talk/enter");//直播

    public static final String TALK_SUMMARY=buildURL("talk/summary");//房间详情

    /**
     * LIVELY_LIST, TALK_PLAYER_INFO, TALK_PLAYER_DETAIL and TALK_PLAYER_LIST all sit under
     * talk/player/.
     */
    public static final String LIVELY_LIST=buildURL("talk/player/lively_list");//活跃玩家列表

    /**
     * TALK_EXIT and TALK_EXIT1 both use talk/exit and hold the same URL.
     */
    public static final String TALK_EXIT = buildURL("talk/exit");

    public static final String TALK_CONTROL_AGREE=buildURL("talk/control/agree");//控制连麦用户

    public static final String TALK_CONTROL_SET_WINFLAG=buildURL("talk/control/set_winflag");//设置赢取标志

    public static final String LUCKY_MONEY_ADD= buildURL("lucky_money/add");//添加红包记录
    /**
     * This is a format template, not a finished URL: %s is the payment channel segment, so
     * String.format(THIRDPAY, "ALIPAYCASH") gives the base plus pay/ALIPAYCASH/thirdpay. Used
     * without formatting, the path contains a literal %s.
     */
    public static final String THIRDPAY = buildURL("pay/%s/thirdpay");//第三方支付
    /**
     * Takes the same single %s channel argument as THIRDPAY.
     */
    public static final String PAY_PARAMS = buildURL("pay/%s/params");//取支付参数

    public static final String FANS_FOLLOW = buildURL("fans/follow");
    public static final String FANS_UNFOLLOW = buildURL("fans/unfollow");

    public static final String ADD_BLACKLIST = buildURL("fans/add_blacklist");//加入黑名单
    public static final String REMOVE_BLACKLIST = buildURL("fans/remove_blacklist");//移除黑名单


    public static final String TALK_CONTROL_MUTE= buildURL("talk/control/mute");//禁言所有人
    public static final String TALK_CONTROL_SET_VOICE= buildURL("talk/control/set_voice");//全员静音
    public static final String TALK_CONTROL_SET_VIDEO= buildURL("talk/control/set_video");//全员禁用视频


    public static final String TALK_CONTROL_HAND_PROCESS=buildURL("talk/control/hand_process");//处理举手
    public static final String TALK_CONTROL_DOWN_USER=buildURL("talk/control/down_user");//踢用户下线


    public static final String TALK_PLAYER_INFO=buildURL("talk/player/info");//玩家详情

    public static final String TALK_CLOSE=buildURL("talk/close");//结束直播

    public static final String TALK_EXIT1=buildURL("talk/exit");//下播

    public static final String TALK_CONTROL_NO_SPEAKING=buildURL("talk/control/no_speaking");//设置不可以发言

    public static final String TALK_CONTROL_BANNED=buildURL("talk/control/banned");//禁播

    public static final String TALK_PLAYER_DETAIL=buildURL("talk/player/detail");//获取用户当前房间信息

    public static final String TALK_CONTROL_SHARE=buildURL("talk/control/share");//分享房间

    public static final String TALK_ABOTING_CHECK=buildURL("talk/aboting_check");//是否可以强制结束本场游戏

    public static final String TALK_CONTROL_HANDUP=buildURL("talk/control/handup");//观众举手

    public static final String TALK_CONTROL_HANDDOWN=buildURL("talk/control/handdown");//观众放下手

    public static final String TALK_CONTROL_HANDUP_LIST=buildURL("talk/control/handup/list");//观众举手列表

    public static final String TALK_PLAYER_LIST=buildURL("talk/player/list");//参与玩家列表

    public static final String TALK_CONTROL_COMMENT_LIST=buildURL("talk/control/comment/list");//预约评论列表

    public static final String TALK_CONTROL_COMMENT=buildURL("talk/control/comment");//预约创建评论

    public static final String TALK_BOOKING_SUMMARY=buildURL("talk/booking_summary");//预约详情

    public static final String TALK_START=buildURL("talk/start");//开始直播

    public static final String TALK_BOOKING=buildURL("talk/booking");//预约

    public static final String BOOKING_PLAYER_LIST=buildURL("booking/player_list");//预约回放玩家

    public static final String BOOKING_LIST=buildURL("booking/list");//预约列表

    public static final String TALK_CONTROL_SWITCHC =buildURL("talk/control/switchc");//切换直播画面类型

    public static final String TRANSACTION_DETAIL =buildURL("transaction/detail");//明细详情






    /**
     * Joins the base from HttpManager.getApiUrl() and the path by plain concatenation with no
     * slash added, so the base must end where a path can follow. Each static field initialiser
     * above calls this once while HttpApi is loading, so a base URL that changes later is not
     * picked up by any constant.
     */
    private static String buildURL(String url) {
        return HttpManager.getApiUrl() +url;
    }
}
