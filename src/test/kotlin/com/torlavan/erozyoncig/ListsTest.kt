/*
 * Robolectric tests that drive the list screens of MainActivity and the activities they open,
 * checking item counts, header layout and what each click starts. Requests finish off the main
 * thread, so the tests poll with waitUntil, which idles the main looper between checks, and
 * nextFrame lets bindings apply their changes. Failure cases redirect the server address property
 * to a MockWebServer that answers 500, holding each answer on a latch until the test has seen the
 * loading state. The latch is a field, so every test method gets a fresh one with its own test
 * instance.
 */
package com.torlavan.erozyoncig

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torlavan.erozyoncig.data.Status
import com.torlavan.erozyoncig.data.repository.AnnouncementsDataSource
import com.torlavan.erozyoncig.data.repository.InfoDataSource
import com.torlavan.erozyoncig.data.repository.MainDataSource
import com.torlavan.erozyoncig.data.repository.ProjectsDataSource
import com.torlavan.erozyoncig.host.Host
import com.torlavan.erozyoncig.ui.content.CitiesActivity
import com.torlavan.erozyoncig.ui.content.ContentActivity
import com.torlavan.erozyoncig.ui.content.PdfWebViewActivity
import com.torlavan.erozyoncig.ui.content.PushInboxActivity
import com.torlavan.erozyoncig.ui.info.InfoPagerAdapter
import com.torlavan.erozyoncig.ui.info.infolist.InfoListFragment
import com.torlavan.erozyoncig.ui.info.tablelist.TableListFragment
import com.torlavan.erozyoncig.ui.main.MainActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ListsTest {

    /**
     * Runs before each test, ahead of any activity being built.
     */
    @Before
    fun prepare() = Host.prepare()

    /**
     * Builds MainActivity, selects the tab and idles the looper so the navigation commits; the
     * tab's screen is then the nav host's primary navigation fragment, and the !! fails the test
     * if there is none.
     */
    private fun openTab(tab: Int): Pair<MainActivity, Fragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = tab
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        return main to host.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * Rows are laid out only after data arrives, so this waits for a holder at that adapter
     * position instead of reading it at once; it fails after waitUntil's timeout if the row never
     * appears.
     */
    private fun RecyclerView.row(position: Int): View {
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Builds ContentActivity from the intent a click started and returns its view model, so
     * assertions read LiveData values rather than views.
     */
    private fun content(intent: Intent) = Robolectric.buildActivity(ContentActivity::class.java, intent).setup().get().viewModel

    @Test
    fun announcementsListWithTheFirstAsHeaderOpensTheDetail() {
        val (main, fragment) = openTab(R.id.navigation_announcements)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Three items, of which row 0 is laid out as a header: full width, with viewHeader shown
        // and viewContainer hidden, while row 1 shows its container.
        waitUntil { list.adapter?.itemCount == 3 }

        val header = list.row(0)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, header.layoutParams.width)
        assertEquals(View.VISIBLE, header.findViewById<View>(R.id.viewHeader).visibility)
        assertEquals(View.GONE, header.findViewById<View>(R.id.viewContainer).visibility)
        assertEquals(View.VISIBLE, list.row(1).findViewById<View>(R.id.viewContainer).visibility)

        list.row(1).findViewById<View>(R.id.viewContainer).performClick()
        // nextStartedActivity takes the intent the click started, and content builds the detail
        // screen from it.
        val detail = content(shadowOf(main).nextStartedActivity)
        assertEquals("Duyurular", detail.titleLiveData.value)
        assertEquals("Rüzgar erozyonu haritası güncellendi", detail.titleText.value)
        assertTrue(detail.imageUrl.value!!.endsWith("/media/haber_ruzgar.png"))
        // The description is expected to end with two line breaks followed by the item's date.
        assertTrue(detail.descriptionText.value!!.endsWith("\n\n28.01.2021"))
    }

    @Test
    fun infoTabSplitsTablesFromInfoAndOpensCitiesAndTheirDocument() {
        val (main, fragment) = openTab(R.id.navigation_info)
        val pager = fragment.requireView().findViewById<ViewPager>(R.id.viewPagerInfo)
        // The pager has both pages only once the bindings settle, so each poll also advances a
        // frame; page 0 holds the tables and page 1 the info items.
        waitUntil { nextFrame(); pager.childCount == 2 }
        val pages = pager.adapter as InfoPagerAdapter
        val tables = pages.getItem(0).requireView().findViewById<RecyclerView>(R.id.recyclerViewTable)
        val infos = pages.getItem(1).requireView().findViewById<RecyclerView>(R.id.recyclerViewInfoList)
        // The tab's items are split into one table entry and two info entries.
        assertEquals(1, tables.adapter!!.itemCount)
        assertEquals(2, infos.adapter!!.itemCount)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, infos.row(0).layoutParams.width)

        infos.row(1).performClick()
        val detail = content(shadowOf(main).nextStartedActivity)
        assertEquals("Çığa karşı alınacak önlemler", detail.titleLiveData.value)

        // A table row opens CitiesActivity rather than a detail screen; a city row opens its
        // document through its imageView.
        tables.row(0).performClick()
        val cities = Robolectric.buildActivity(CitiesActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals("İllere göre çığ eylem planları", cities.viewModel.titleLiveData.value)
        val cityList = cities.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(2, cityList.adapter!!.itemCount)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, cityList.row(0).layoutParams.width)
        cityList.row(1).findViewById<View>(R.id.imageView).performClick()

        val pdf = Robolectric.buildActivity(PdfWebViewActivity::class.java, shadowOf(cities).nextStartedActivity).setup().get()
        val url = shadowOf(pdf.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        // The loaded URL carries the document path percent-encoded, so the check matches %2F in
        // place of each slash.
        assertTrue(url, url.endsWith("%2Fmedia%2Fcig_eylem_plani_rize.pdf"))
    }

    @Test
    fun projectsListOpensTheDetail() {
        val (main, fragment) = openTab(R.id.navigation_project)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { list.adapter?.itemCount == 2 }
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, list.row(0).layoutParams.width)

        list.row(0).findViewById<View>(R.id.viewContainer).performClick()
        val detail = content(shadowOf(main).nextStartedActivity)
        assertEquals("Projeler", detail.titleLiveData.value)
        assertEquals("Palandöken çığ önleme projesi", detail.titleText.value)
    }

    @Test
    fun pushInboxListsTheInbox() {
        // Opened directly rather than through a tab; the activity loads its own single-item list.
        val inbox = Robolectric.buildActivity(PushInboxActivity::class.java).setup().get()
        val list = inbox.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { list.adapter?.itemCount == 1 }
        assertEquals("Çığ uyarısı", inbox.viewModel.pushInbox.value!![0].title)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, list.row(0).layoutParams.width)
    }

    @Test
    fun infoPagesKeepTheirListsWhenRecreatedOrVisitedAgain() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val tabs = controller.get().findViewById<BottomNavigationView>(R.id.navView)
        // Looks the pager up again on every call, because switching tabs and recreating the
        // activity replace the fragments and their views.
        fun pages(): List<RecyclerView> {
            val host = controller.get().supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
            val pager = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<ViewPager>(R.id.viewPagerInfo)
            waitUntil { nextFrame(); pager.childCount == 2 }
            // The pages belong to the info screen, not to the navigation's manager
            assertTrue(host.childFragmentManager.fragments.none { it is TableListFragment || it is InfoListFragment })
            return listOf(pager.findViewById<RecyclerView>(R.id.recyclerViewTable), pager.findViewById(R.id.recyclerViewInfoList))
        }
        tabs.selectedItemId = R.id.navigation_info
        shadowOf(Looper.getMainLooper()).idle()
        pages()
        // Switches away and back with no idle in between; the single idle after both settles them.
        tabs.selectedItemId = R.id.navigation_project
        tabs.selectedItemId = R.id.navigation_info
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1, 2), pages().map { it.adapter!!.itemCount })
        // Rebuilds the activity as after a configuration change; the two pages must again show 1
        // and 2 items.
        controller.recreate()
        assertEquals(listOf(1, 2), pages().map { it.adapter!!.itemCount })
    }

    // Bindings apply their changes on the next frame
    private fun nextFrame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    // The failing server answers once this is counted down
    private val answer = CountDownLatch(1)

    /**
     * The previous address is restored and the server shut down in finally, so later tests use the
     * normal server even if the block throws.
     */
    private fun withFailingServer(block: () -> Unit) {
        val failing = MockWebServer()
        failing.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Holds each request until the latch opens, at most five seconds, so a test can
                // see the loading state first; once the latch is counted down every request is
                // answered at once.
                answer.await(5, TimeUnit.SECONDS)
                return MockResponse().setResponseCode(500)
            }
        }
        // The app's requests go to the address in this property, so replacing it sends them all to
        // the failing server.
        val server = System.getProperty("erozyoncig.server")
        System.setProperty("erozyoncig.server", failing.url("/").toString())
        try {
            block()
        } finally {
            System.setProperty("erozyoncig.server", server)
            failing.shutdown()
        }
    }

    @Test
    fun dataSourcesEmitLoadingThenSuccessOrError() {
        // A lambda, so each pass builds fresh data sources and fresh streams.
        val fetches = {
            listOf(AnnouncementsDataSource().fetchAnnouncements(""), InfoDataSource().fetchInfo(""),
                ProjectsDataSource().fetchProjects(""), MainDataSource().fetchPushInbox())
        }
        for (fetch in fetches()) {
            // toList().blockingGet() waits for the stream to complete and collects every emitted
            // item, so exactly LOADING then SUCCESS must be emitted.
            assertEquals(listOf(Status.LOADING, Status.SUCCESS), fetch.toList().blockingGet().map { it.status })
        }
        // Opened before the failing server is used, so in this test its 500 answers come back
        // without delay.
        answer.countDown()
        withFailingServer {
            for (fetch in fetches()) {
                assertEquals(listOf(Status.LOADING, Status.ERROR), fetch.toList().blockingGet().map { it.status })
            }
        }
    }

    @Test
    fun eachListScreenShowsTheErrorDialogWhenItsRequestFails() = withFailingServer {
        val text = RuntimeEnvironment.getApplication().getString(R.string.error_dialog_text)
        fun assertShown(manager: FragmentManager) {
            waitUntil { manager.findFragmentByTag("ErrorDialog") != null }
            val dialog = manager.findFragmentByTag("ErrorDialog")!!
            assertEquals(text, dialog.requireView().findViewById<TextView>(R.id.textViewError).text.toString())
        }
        val (_, announcements) = openTab(R.id.navigation_announcements)
        val shimmer = announcements.requireView().findViewById<View>(R.id.loadingLayoutProduct)
        // The shimmer must be visible while the server still holds the request; opening the latch
        // then lets the 500 through.
        waitUntil { nextFrame(); shimmer.visibility == View.VISIBLE }
        answer.countDown()
        assertShown(announcements.parentFragmentManager)
        // Hiding the shimmer after the error is applied on the next frame.
        nextFrame()
        assertEquals(View.GONE, shimmer.visibility)

        // The latch is already open, so these screens get their 500 at once.
        for (tab in listOf(R.id.navigation_info, R.id.navigation_project)) {
            assertShown(openTab(tab).second.parentFragmentManager)
        }
        // This activity hosts the dialog in its own support fragment manager rather than a nav
        // host's.
        assertShown(Robolectric.buildActivity(PushInboxActivity::class.java).setup().get().supportFragmentManager)
    }
}
