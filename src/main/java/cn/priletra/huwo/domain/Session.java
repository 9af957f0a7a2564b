/*
 * Adds no fields or methods and only specializes BaseModel.
 */
package cn.priletra.huwo.domain;

public class Session extends BaseModel{
}
