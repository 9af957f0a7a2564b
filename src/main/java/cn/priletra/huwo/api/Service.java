/*
 * Declares the HTTP API as a Retrofit interface; Api creates the proxy, and all calls reach the
 * server through it. Each method maps to a path relative to the base URL. Most parameters are
 * placed into path segments, while a few calls send a JSON body, form fields or a query map.
 * Results come back as DetailResponse for a single item, as ListlResponse for a list, or as a bare
 * BaseResponse, each wrapped in an Observable.
 */
package cn.priletra.huwo.api;

import cn.priletra.huwo.domain.Ad;
import cn.priletra.huwo.domain.BaseModel;
import cn.priletra.huwo.domain.Car;
import cn.priletra.huwo.domain.CarBrand;
import cn.priletra.huwo.domain.Cash;
import cn.priletra.huwo.domain.City;
import cn.priletra.huwo.domain.Code;
import cn.priletra.huwo.domain.Config;
import cn.priletra.huwo.domain.Hs;
import cn.priletra.huwo.domain.MoneyLog;
import cn.priletra.huwo.domain.News;
import cn.priletra.huwo.domain.Order;
import cn.priletra.huwo.domain.OrderToDay;
import cn.priletra.huwo.domain.Team;
import cn.priletra.huwo.domain.User;
import cn.priletra.huwo.domain.response.BaseResponse;
import cn.priletra.huwo.domain.response.DetailResponse;
import cn.priletra.huwo.domain.response.ListlResponse;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface Service {

    /**
     * The channel value is fixed in the path rather than passed in.
     */
    @GET("api.php/App/version/channel/android")
    Observable<DetailResponse<BaseResponse>> getAppVersion();

    /**
     * The User object is sent as a JSON request body through the Gson converter.
     */
    @POST("api.php/Base/login")
    Observable<DetailResponse<User>> login(@Body User user);

    @GET("api.php/Base/config")
    Observable<DetailResponse<Config>> getConfig();

    @GET("api.php/Banner/all")
    Observable<ListlResponse<Ad>> getBanner();

    /**
     * The value passed as id fills the token segment of the path.
     */
    @GET("api.php/User/getInfo/token/{id}")
    Observable<DetailResponse<User>> getUserInfo(@Path("id") String id);

    @GET("api.php/User/getUser/phone/{phone}")
    Observable<DetailResponse<User>> getUserInfoByPhone(@Path("phone") String phone);

    @GET("api.php/Car/getInfo/id/{id}")
    Observable<DetailResponse<Car>> getCarInfo(@Path("id") String id);

    @GET("api.php/Car/all/token/{id}")
    Observable<ListlResponse<Car>> getCar(@Path("id") String id);

    @GET("api.php/Base/send_sms/phone/{phone}")
    Observable<DetailResponse<Code>> sendSMS(@Path("phone") String number);

    @POST("api.php/Base/register")
    Observable<DetailResponse<BaseModel>> register(@Body User user);

    @GET("api.php/Base/send_sms_has/phone/{phone}")
    Observable<DetailResponse<Code>> sendSMSHas(@Path("phone") String number);

    /**
     * This is the only path here that is not under api.php.
     */
    @POST("v1/users/reset_password")
    Observable<BaseResponse> resetPassword(@Body User user);

    @GET("api.php/new/all")
    Observable<ListlResponse<News>> getNews();

    /**
     * Messages share the News response type.
     */
    @GET("api.php/Msg/all/token/{token}")
    Observable<ListlResponse<News>> getMsg(@Path("token") String token);

    @GET("api.php/Orders/can/token/{token}")
    Observable<ListlResponse<Order>> getOrderCan(@Path("token") String token);

    @GET("api.php/Orders/can_one/token/{token}")
    Observable<DetailResponse<Order>> getOrderCanOne(@Path("token") String token);

    /**
     * Both values are inserted as path segments, so the call carries no body even though it
     * changes state on the server.
     */
    @GET("api.php/Orders/qiang/token/{token}/id/{id}")
    Observable<BaseResponse> qiangDan(@Path("token") String token, @Path("id") String id);

    @GET("api.php/hs/all/token/{id}")
    Observable<ListlResponse<Hs>> getHs(@Path("id") String id);

    @POST("api.php/User/save_info")
    Observable<BaseResponse> updateInfo(@Body User user);

    @POST("api.php/Car/save_info")
    Observable<BaseResponse> updateCar(@Body Car car);

    @POST("api.php/hs/add")
    Observable<BaseResponse> addHs(@Body Hs hs);

    @GET("api.php/Orders/my/token/{id}/state/{state}")
    Observable<ListlResponse<Order>> getOrder(@Path("id") String id, @Path("state") String state);

    @GET("api.php/Orders/toDay/token/{id}")
    Observable<DetailResponse<OrderToDay>> getOrderToDay(@Path("id") String id);

    @GET("api.php/Cash/all/token/{id}")
    Observable<ListlResponse<Cash>> getCash(@Path("id") String id);

    /**
     * The Float money is written into the path through its toString form.
     */
    @GET("api.php/Cash/add/token/{id}/money/{money}/account/{account}")
    Observable<BaseResponse> addCash(@Path("id") String id, @Path("money") Float money, @Path("account") String account);

    @GET("api.php/Orders/info/id/{id}")
    Observable<DetailResponse<Order>> getOrderInfo(@Path("id") String id);

    @GET("api.php/Car/brand")
    Observable<ListlResponse<CarBrand>> getCarBrand();

    @GET("api.php/Car/brandInfo/brand/{brand}")
    Observable<ListlResponse<CarBrand>> getCarBrandInfo(@Path("brand") String brand);

    @FormUrlEncoded
    @POST("api.php/Base/set_pwd/")
    Observable<BaseResponse> setPwd(@FieldMap HashMap<String, String> map);

    @GET("api.php/index/team/city/{city}")
    Observable<ListlResponse<Team>> getTeam(@Path("city") String city);

    @GET("api.php/index/city")
    Observable<ListlResponse<City>> getCity();

    /**
     * All three values, including the free-text address, are sent as path segments, which Retrofit
     * percent-encodes.
     */
    @GET("api.php/Orders/updateState/state/{state}/id/{id}/address/{address}")
    Observable<BaseResponse> updateState(@Path("state") String state, @Path("id") String id, @Path("address") String address);

    /**
     * Map entries are appended as ?key=value parameters after the trailing-slash path.
     */
    @GET("api.php/User/money_log/")
    Observable<ListlResponse<MoneyLog>> getMoneyLog(@QueryMap HashMap<String, String> map);

    /**
     * This overloads updateInfo by parameter type. The User version POSTs to save_info, while this
     * map version sends a GET to a different path.
     */
    @GET("api.php/Orders/updateInfo")
    Observable<BaseResponse> updateInfo(@QueryMap HashMap<String, String> map);
}
