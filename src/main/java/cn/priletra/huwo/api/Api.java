/*
 * Wraps the Retrofit Service interface in a lazily created singleton so every screen shares one
 * HTTP client. The constructor builds an OkHttpClient and a Retrofit instance with the base URL,
 * the RxJava2 call adapter and the Gson converter, then creates the Service proxy. Each public
 * method forwards to the Service method of the same name. It adds subscribeOn(io) so the request
 * runs on a background thread and observeOn(main) so results and errors arrive on the Android main
 * thread. Nothing is sent until a caller subscribes, and each subscription sends its own request.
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
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Path;

public class Api {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static Api instance;
    private final Service service;

    /**
     * The first call builds the client, Retrofit and the Service proxy. Every later call returns
     * that same object.
     */
    public static Api getInstance() {
        if (instance == null) {
            instance = new Api();
        }
        return instance;
    }

    private Api() {
        // No interceptors or timeouts are configured, so OkHttp's defaults apply to every request.
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        OkHttpClient httpClient = httpClientBuilder.build();
        // Retrofit requires the base URL to end with '/'. Each relative path in Service is
        // resolved against it, so "api.php/Base/login" becomes that path under this host. Gson
        // turns @Body objects into JSON and JSON responses into the declared types.
        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl("https://api.example/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // The proxy turns each annotated Service method into an HTTP call that returns a cold
        // Observable.
        service = retrofit.create(Service.class);
    }

    /**
     * The same two scheduler calls appear on every method below. Without observeOn, subscribers
     * would receive results on an IO thread and could not touch views.
     */
    public Observable<DetailResponse<BaseResponse>> getAppVersion() {
        return service.getAppVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<DetailResponse<User>> login(User user) {
        return service.login(user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<DetailResponse<Config>> getConfig() {
        return service.getConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ListlResponse<Ad>> getBanner() {
        return service.getBanner()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<DetailResponse<User>> getUserInfo(@Path("id") String id) {
        return service.getUserInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<DetailResponse<Car>> getCarInfo(@Path("id") String id) {
        return service.getCarInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ListlResponse<Car>> getCar(@Path("id") String id) {
        return service.getCar(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Each map entry becomes a query parameter on the request URL.
     */
    public Observable<ListlResponse<MoneyLog>> getMoneyLog(HashMap<String, String> map) {
        return service.getMoneyLog(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<DetailResponse<User>> getUserInfoByPhone(@Path("phone") String phone) {
        return service.getUserInfoByPhone(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<DetailResponse<BaseModel>> register(User user) {
        return service.register(user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<DetailResponse<Code>> sendSMS(String number) {
        return service.sendSMS(number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<DetailResponse<Code>> sendSMSHas(String number) {
        return service.sendSMSHas(number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * This path lies outside the api.php prefix that the other calls use, yet it resolves against
     * the same base URL.
     */
    public Observable<BaseResponse> resetPassword(User user) {
        return service.resetPassword(user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ListlResponse<News>> getNews() {
        return service.getNews()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ListlResponse<Hs>> getHs(String id) {
        return service.getHs(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseResponse> updateInfo(@Body User user) {
        return service.updateInfo(user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseResponse> updateCar(@Body Car car) {
        return service.updateCar(car)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseResponse> addHs(@Body Hs hs) {
        return service.addHs(hs)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The first argument fills the token segment and state fills the state segment.
     */
    public Observable<ListlResponse<Order>> getOrder(String id, String state) {
        return service.getOrder(id, state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<DetailResponse<OrderToDay>> getOrderToDay(String id) {
        return service.getOrderToDay(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ListlResponse<Cash>> getCash(String id) {
        return service.getCash(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Retrofit writes the Float into the path with toString, so 12.5f becomes "12.5". A null
     * money, id or account makes the request fail with IllegalArgumentException when it is built.
     */
    public Observable<BaseResponse> addCash(String id, Float money, String account) {
        return service.addCash(id, money, account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<DetailResponse<Order>> getOrderInfo(String id) {
        return service.getOrderInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ListlResponse<CarBrand>> getCarBrand() {
        return service.getCarBrand()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ListlResponse<CarBrand>> getCarBrandInfo(String brand) {
        return service.getCarBrandInfo(brand)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseResponse> setPwd(HashMap<String, String> map) {
        return service.setPwd(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ListlResponse<Team>> getTeam(String city) {
        return service.getTeam(city)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ListlResponse<City>> getCity() {
        return service.getCity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ListlResponse<Order>> getOrderCan(String token) {
        return service.getOrderCan(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<DetailResponse<Order>> getOrderCanOne(String token) {
        return service.getOrderCanOne(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Both the token and the order id go into path segments of a GET request.
     */
    public Observable<BaseResponse> qiangDan(String token, String id) {
        return service.qiangDan(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Retrofit percent-encodes path values, so spaces or slashes in the address stay inside their
     * own segment.
     */
    public Observable<BaseResponse> updateState(String state, String id, String address) {
        return service.updateState(state, id, address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseResponse> updateInfo(String audio, String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("audio", audio);
        params.put("id", id);
        return service.updateInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Messages are returned as a list of the same News type that getNews uses.
     */
    public Observable<ListlResponse<News>> getMsg(String token) {
        return service.getMsg(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
