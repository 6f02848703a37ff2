/*
 * Checks the paging arithmetic shared by CVAListQueryTO and CVAListTO. A position moves in steps
 * of the page size and is held at the start of the last page, setters normalise out-of-range
 * values, and a result reports whether it is on its last page. A query is also sent through
 * returnAsData and returnInstanceFromData to show that row count, position and page size survive.
 * ResultPageTO is a minimal concrete CVAListTO so that the result side can be built.
 */
package za.co.sb.admin.cva.to;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.to.TransferObject;

/**
 * Job 1: paging a list query and asking a list result whether it is on its last page.
 */
class PagingTest {
    /** A caller's list result. */
    static class ResultPageTO extends CVAListTO {
        /**
         * The arguments are row count, position and page size, in the same order as
         * CVAListQueryTO's constructor.
         */
        ResultPageTO(int rowCount, int position, int pageSize) {
            super(rowCount, position, pageSize);
        }

        public Data returnAsData() {
            return new DataImpl();
        }

        public TransferObject returnInstanceFromData(Data data) {
            return this;
        }
    }

    @Test
    void pagesAListQueryAndKeepsItsPlaceThroughData() {
        // With 25 rows at 10 per page, pages start at 0, 10 and 20, and the last page holds rows
        // 20 to 24.
        CVAListQueryTO query = new CVAListQueryTO(25, 0, 10);
        query.setNextPage();
        assertEquals(10, query.getPosition());
        query.setNextPage();
        assertEquals(20, query.getPosition());
        // From 20 the next page would start at 30, past the 25 rows, so the position stays at 20.
        query.setNextPage();
        assertEquals(20, query.getPosition());
        query.setPreviousPage();
        assertEquals(10, query.getPosition());
        query.setLastPage();
        assertEquals(20, query.getPosition());

        // The query is rebuilt on a separate empty instance, as a receiver would do. The cast is
        // needed because returnInstanceFromData returns TransferObject.
        CVAListQueryTO rebuilt = (CVAListQueryTO) new CVAListQueryTO()
                .returnInstanceFromData(query.returnAsData());
        assertEquals(25, rebuilt.getRowCount());
        assertEquals(20, rebuilt.getPosition());
        assertEquals(10, rebuilt.getPageSize());

        rebuilt.setFirstPage();
        assertEquals(0, rebuilt.getPosition());
        // At position 10 of 25 rows, rows 20 to 24 are still on a later page, so the result is not
        // on its last page. Position 20 is the start of the last page.
        assertFalse(new ResultPageTO(25, 10, 10).getLastPage());
        assertTrue(new ResultPageTO(25, 20, 10).getLastPage());
    }

    @Test
    void settersNormalisePageSizeRowCountAndPosition() {
        // A page size of 0 is stored as -1, and so is any negative size. The last test treats -1
        // as no paging.
        CVAListQueryTO query = new CVAListQueryTO(25, 0, 0);
        assertEquals(-1, query.getPageSize());
        query.setPageSize(-7);
        assertEquals(-1, query.getPageSize());
        query.setRowCount(-3);
        assertEquals(0, query.getRowCount());
        query.setRowCount(25);
        // Position 25 equals the row count, one past the last row index of 24, so it is reset to 0
        // rather than held at the last page. 24 is kept as given.
        query.setPosition(25);
        assertEquals(0, query.getPosition());
        query.setPosition(-1);
        assertEquals(0, query.getPosition());
        query.setPosition(24);
        assertEquals(24, query.getPosition());

        // The result side must normalise exactly as the query does.
        ResultPageTO page = new ResultPageTO(25, 0, 10);
        page.setPageSize(0);
        assertEquals(-1, page.getPageSize());
        page.setRowCount(-1);
        assertEquals(0, page.getRowCount());
        page.setRowCount(25);
        page.setPosition(30);
        assertEquals(0, page.getPosition());
    }

    @Test
    void lastPageAtAnExactMultipleAndWithoutRowsOrPaging() {
        CVAListQueryTO query = new CVAListQueryTO(20, 0, 10);
        // With 20 rows, exactly two pages, the last page starts at 10, not 20. This matches
        // (rowCount - 1) / pageSize * pageSize: 19 / 10 * 10 = 10, while 25 rows give 24 / 10 * 10
        // = 20.
        query.setLastPage();
        assertEquals(10, query.getPosition());
        query.setNextPage();
        assertEquals(10, query.getPosition());
        assertTrue(new ResultPageTO(20, 10, 10).getLastPage());
        assertFalse(new ResultPageTO(20, 0, 10).getLastPage());

        // With no rows, the last page and the position after a round trip both stay at 0, and a
        // result with no rows counts as being on its last page.
        query = new CVAListQueryTO(0, 0, 10);
        query.setLastPage();
        assertEquals(0, query.getPosition());
        query = (CVAListQueryTO) query.returnInstanceFromData(query.returnAsData());
        assertEquals(0, query.getPosition());
        assertTrue(new ResultPageTO(0, 0, 10).getLastPage());

        query = new CVAListQueryTO(25, 5, 10);
        // Position 5 is partway into a page. Going back 10 would give -5, and the expected
        // position is 0.
        query.setPreviousPage();
        assertEquals(0, query.getPosition());

        // With page size -1 the whole list is one page: next, previous and last all give position
        // 0, and the result at 0 counts as the last page.
        query = new CVAListQueryTO(25, 12, -1);
        query.setNextPage();
        assertEquals(0, query.getPosition());
        query.setPosition(12);
        query.setPreviousPage();
        assertEquals(0, query.getPosition());
        query.setPosition(12);
        query.setLastPage();
        assertEquals(0, query.getPosition());
        assertTrue(new ResultPageTO(25, 0, -1).getLastPage());
    }
}
