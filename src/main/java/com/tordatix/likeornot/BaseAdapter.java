package com.tordatix.likeornot;

/**
 * LikeOrNotView 的适配器基类：子类给出卡片数量，并为每个位置生成（或复用 convertView）卡片
 */
public abstract class BaseAdapter implements IAdapter {
}
