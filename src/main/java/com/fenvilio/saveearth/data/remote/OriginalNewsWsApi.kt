/*
 * Downloads an RSS feed as text and turns its <item> elements into News objects. Callers fetch the
 * text with getXMLFromUrl, which yields null on failure, and then hand it to getNews, which walks
 * the tree with an XmlPullParser. readNews, skip, parseString, parseImage and readText each leave
 * the parser on the end tag of the element they consumed, and the loops depend on that.
 */
package com.fenvilio.saveearth.data.remote

import android.content.Context
import android.util.Xml
import com.fenvilio.saveearth.data.local.entities.News
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.StringReader
import java.net.HttpURLConnection
import java.net.URL
import java.security.NoSuchAlgorithmException
import javax.net.ssl.SSLContext
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Retrieves RSS feeds and parses their items into News
 */
class OriginalNewsWsApi {

    /**
     * Asks Google Play services to install or update the security provider; either Play services
     * exception is only printed and never rethrown.
     */
    fun initializeSSLContext(mContext: Context) {
        try {
            SSLContext.getInstance("TLSv1.2")
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        try {
            ProviderInstaller.installIfNeeded(mContext.applicationContext)
        } catch (e: GooglePlayServicesRepairableException) {
            e.printStackTrace()
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
        }
    }

    /**
     * Download xml from giver url and return the string of it
     * @param url the url to donwload
     */
    fun getXMLFromUrl(url: String): String? {
        // Stays null unless the whole body is read, so any failure makes the method return null.
        var xml : String? = null
        var reader : BufferedReader? = null
        try {
            val xmlUrl = URL(url)
            // Instrumenting lets Firebase Performance Monitoring record this request; reading
            // inputStream is what actually opens the connection.
            val urlConnection = FirebasePerfUrlConnection.instrument(xmlUrl.openConnection()) as HttpURLConnection
            reader = BufferedReader(InputStreamReader(urlConnection.inputStream))
            val sb = StringBuilder()
            var line = reader.readLine()
            while (line != null){
                // Every line gets a trailing newline, the last one included.
                sb.append(line).append("\n")
                line = reader.readLine()
            }
            xml = sb.toString()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }finally {
            try {
                reader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return xml
    }

    /**
     * Null makes each require call below match on tag name alone, ignoring namespaces.
     */
    private var ns: String? = null

    @Throws(IOException::class, XmlPullParserException::class)
    fun getNews(pXml: String): List<News> {
        val parser = Xml.newPullParser()
        // With namespaces off, media:thumbnail is reported under its full prefixed name, which is
        // the name readNews matches.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
        parser.setInput(StringReader(pXml))
        parser.nextTag()
        val listNews: MutableList<News> = ArrayList()
        // Throws XmlPullParserException unless the root element is rss.
        parser.require(XmlPullParser.START_TAG, ns, "rss")
        // The channel element is not skipped, so its children are visited here; items and skipped
        // elements are consumed through their own end tags, so the first END_TAG this loop meets
        // is </channel>, and that ends it.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            val name = parser.name
            // Starts by looking for the channel tag
            if (name == "channel") { // Looking for the item tag
                parser.require(XmlPullParser.START_TAG, ns, "channel")
            }
            else if (name == "item")
                listNews.add(readNews(parser))
            else
                skip(parser)
        }
        return listNews
    }

    @Throws(IOException::class, XmlPullParserException::class)
    private fun readText(parser: XmlPullParser): String {
        var result = ""
        // For an empty element next() lands straight on its end tag, so the result stays empty.
        if (parser.next() == XmlPullParser.TEXT) {
            result = parser.text
            parser.nextTag()
        }
        return result
    }

    @Throws(XmlPullParserException::class, IOException::class)
    protected fun skip(parser: XmlPullParser) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            throw IllegalStateException()
        }
        // Counts nesting so that only the matching end tag stops the loop: for <a><b/></a>, depth
        // goes 1, 2, 1, 0.
        var depth = 1
        while (depth != 0) {
            when (parser.next()) {
                XmlPullParser.END_TAG -> depth--
                XmlPullParser.START_TAG -> depth++
            }
        }
    }

    @Throws(IOException::class, XmlPullParserException::class)
    protected fun parseString(parser: XmlPullParser, property: String): String {
        parser.require(XmlPullParser.START_TAG, ns, property)
        val result = readText(parser)
        parser.require(XmlPullParser.END_TAG, ns, property)
        return result
    }

    @Throws(IOException::class, XmlPullParserException::class)
    protected fun parseImage(parser: XmlPullParser): String {
        // Attributes can be read only while the parser is on the start tag, so the url is taken
        // before readText moves on; the element's text is discarded.
        val result = parser.getAttributeValue(null, "url")
        parser.require(XmlPullParser.START_TAG, ns, "media:thumbnail")
        readText(parser)
        parser.require(XmlPullParser.END_TAG, ns, "media:thumbnail")
        return result
    }

    /**
     * Parse element from xml <item>
     */
    @Throws(IOException::class, XmlPullParserException::class)
    private fun readNews(parser: XmlPullParser): News {
        parser.require(XmlPullParser.START_TAG, ns, "item")
        val currentNews = News()
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            // Only title, link, thumbnail, description and pubDate are kept, and other fields keep
            // their News() defaults; pubDate loses every "EDT" substring but keeps the space
            // before it.
            when (val name = parser.name) {
                "title" -> currentNews.title = parseString(parser, name)
                "link" -> currentNews.link = parseString(parser, name)
                "media:thumbnail" -> currentNews.image = parseImage(parser)
                "description" -> currentNews.description = parseString(parser, name)
                "pubDate" -> currentNews.date = parseString(parser, name).replace("EDT", "")
                   else  -> skip(parser)
            }
        }
        return currentNews
    }

}
