package cn.priletra.huwo.domain;

/**
 * A banner of the home page. No screen reads its members.
 */
public class Ad extends BaseModel {
}
