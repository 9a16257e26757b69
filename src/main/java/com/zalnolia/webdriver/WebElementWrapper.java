package com.zalnolia.webdriver;

import org.openqa.selenium.WebElement;

/**
 * This is a wrapper that allows us to identify E34 elements and gives access to the
 * underlying WebElement.
 */


public interface WebElementWrapper {
    /**
     * Gives callers the Selenium element for APIs that need a plain WebElement.
     */
    public WebElement getWrappedElement();

}
