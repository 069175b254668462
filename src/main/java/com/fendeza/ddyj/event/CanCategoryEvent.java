package com.fendeza.ddyj.event;

public class CanCategoryEvent {
}
