/*
 * Mutable data holder for one order that extends BaseModel with only String fields and a getter
 * and setter for each. Nothing here parses, validates or links the fields, so callers must convert
 * values such as total, distances and dates themselves, and each field stays null until set.
 */
package cn.priletra.huwo.domain;

public class Order extends BaseModel {
    /**
     * Field names keep snake_case, so the accessor names follow that spelling, as in getCar_type.
     */
    private String car_type;
    private String use_type;
    /**
     * State is free text, and this class enforces no set of allowed values.
     */
    private String state;
    /**
     * order_no and order_id are stored separately, and nothing here keeps them consistent.
     */
    private String order_no;
    private String order_id;
    private String channel;
    /**
     * total is a String, so the caller must parse it before any arithmetic, and parsing fails on
     * null or non-numeric text.
     */
    private String total;
    private String city;
    private String travel_name;
    private String travel_phone;
    /**
     * Each end of the trip has a point field here and a matching info field below, and they are
     * set independently.
     */
    private String from_point;
    private String to_point;

    private String from_info;
    private String to_info;
    /**
     * Flight number and flight code are independent, so either may be null while the other is set.
     */
    private String flight_no;
    private String flight_code;


    /**
     * These values and user_num are Strings too, so they carry no unit or numeric type here.
     */
    private String use_local_date;
    private String use_distance;
    private String use_time;
    private String user_num;

    private String create_date;

    public String getCar_type() {
        return car_type;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }

    public String getFlight_no() {
        return flight_no;
    }

    public void setFlight_no(String flight_no) {
        this.flight_no = flight_no;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getUse_type() {
        return use_type;
    }

    public void setUse_type(String use_type) {
        this.use_type = use_type;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getTravel_name() {
        return travel_name;
    }

    public void setTravel_name(String travel_name) {
        this.travel_name = travel_name;
    }

    public String getTravel_phone() {
        return travel_phone;
    }

    public void setTravel_phone(String travel_phone) {
        this.travel_phone = travel_phone;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getUser_num() {
        return user_num;
    }

    public void setUser_num(String user_num) {
        this.user_num = user_num;
    }

    public String getFrom_info() {
        return from_info;
    }

    public void setFrom_info(String from_info) {
        this.from_info = from_info;
    }

    public String getFrom_point() {
        return from_point;
    }

    public void setFrom_point(String from_point) {
        this.from_point = from_point;
    }

    public String getTo_info() {
        return to_info;
    }

    public void setTo_info(String to_info) {
        this.to_info = to_info;
    }

    public String getTo_point() {
        return to_point;
    }

    public void setTo_point(String to_point) {
        this.to_point = to_point;
    }

    public String getFlight_code() {
        return flight_code;
    }

    public void setFlight_code(String flight_code) {
        this.flight_code = flight_code;
    }

    public String getUse_local_date() {
        return use_local_date;
    }

    public void setUse_local_date(String use_local_date) {
        this.use_local_date = use_local_date;
    }

    public String getUse_distance() {
        return use_distance;
    }

    public void setUse_distance(String use_distance) {
        this.use_distance = use_distance;
    }

    public String getUse_time() {
        return use_time;
    }

    public void setUse_time(String use_time) {
        this.use_time = use_time;
    }

    public String getCreate_date() {
        return create_date;
    }

    /**
     * Like every setter in this class, it stores the value exactly as given, including null.
     */
    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }
}
