/*
 * Tests whether a tag appears in the comma-separated Ad_SplashActivity.pendingTag list; banner
 * loading uses this to suppress ads for listed tags. The two methods behave identically.
 */
package app.ads.dialog;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.starting.Ad_SplashActivity;

import java.util.Arrays;
import java.util.List;

public class StringListChecker {

    /**
     * Each entry must match exactly, with no trimming: with pendingTag "home, menu" the tag "menu"
     * is not found, because the entry is " menu".
     */
    public static Boolean isListedKeyword(String someString){
        List<String> list = Arrays.asList(Ad_SplashActivity
                .pendingTag.split(","));

        if(list.contains(someString))
        {
            return true ;
        }
        else
        {
            return false ;
        }
    }

    public static Boolean isListedKeywordAlt(String someString){
        List<String> list = Arrays.asList(Ad_SplashActivity
                .pendingTag.split(","));

        if(list.contains(someString))
        {
            return true ;
        }
        else
        {
            return false ;
        }
    }
}
