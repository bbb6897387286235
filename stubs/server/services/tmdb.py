"""Stand-in for TMDB (The Movie Database): the v3 API at api.themoviedb.org and the image host
image.tmdb.org. It answers from the small catalogue in data/tmdb/ (movies, shows with seasons and
episodes, people, genres): searches match every word of the query, discover filters by genre and
year, sorts and pages, details are looked up by id (append_to_response adds credits, similar
titles, release dates and external ids; a movie's videos are its trailers), a person's combined credits are gathered from the cast and
crew lists, an unknown id answers TMDB's 404. Every image is one plain grey placeholder."""
import json, os, struct, sys, zlib
sys.path.insert(0, os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
from serve import json_response

HOSTS = ['api.themoviedb.org', 'image.tmdb.org']
PAGE_SIZE = 20
DATA = os.path.join(os.path.dirname(os.path.dirname(os.path.abspath(__file__))), 'data', 'tmdb')


def load(name):
    with open(os.path.join(DATA, name)) as f:
        return json.load(f)


MOVIES = {m['id']: m for m in load('movies.json')}
SHOWS = {s['id']: s for s in load('tv.json')}
PEOPLE = {p['id']: p for p in load('people.json')}
GENRES = {kind: [{'id': i, 'name': n} for i, n in pairs] for kind, pairs in load('genres.json').items()}
NOT_FOUND = {'success': False, 'status_code': 34, 'status_message': 'The resource you requested could not be found.'}


def placeholder_png():
    def chunk(kind, data):
        return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data) & 0xffffffff)
    width, height = 2, 3
    rows = b''.join(b'\x00' + b'\x80\x80\x80' * width for _ in range(height))
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', width, height, 8, 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(rows)) + chunk(b'IEND', b''))


PNG = placeholder_png()


def movie_item(m):
    return {'id': m['id'], 'title': m['title'], 'original_title': m['title'], 'overview': m['overview'],
            'poster_path': '/p%d.jpg' % m['id'], 'backdrop_path': '/b%d.jpg' % m['id'],
            'release_date': m['release_date'], 'vote_average': m['vote_average'], 'vote_count': m['vote_count'],
            'popularity': m['popularity'], 'genre_ids': m['genre_ids'], 'adult': False}


def episode_count(s):
    return sum(len(season['episodes']) for season in s['seasons'] if season['season_number'] > 0)


def show_item(s):
    return {'id': s['id'], 'name': s['name'], 'original_name': s['name'], 'overview': s['overview'],
            'poster_path': '/p%d.jpg' % s['id'], 'backdrop_path': '/b%d.jpg' % s['id'],
            'first_air_date': s['first_air_date'], 'vote_average': s['vote_average'], 'vote_count': s['vote_count'],
            'popularity': s['popularity'], 'genre_ids': s['genre_ids'], 'number_of_episodes': episode_count(s)}


def person_item(p):
    return {'id': p['id'], 'name': p['name'], 'profile_path': '/h%d.jpg' % p['id'],
            'known_for_department': p['known_for_department'], 'popularity': p['popularity']}


def paged(items, query):
    try:
        page = int(query.get('page') or 1)
    except ValueError:
        page = 0
    if page < 1 or page > 500:
        return json_response({'success': False, 'status_code': 22, 'status_message': 'Invalid page: Pages start at 1 and max at 500.'}, 400)
    total_pages = (len(items) + PAGE_SIZE - 1) // PAGE_SIZE
    return json_response({'page': page, 'results': items[(page - 1) * PAGE_SIZE:page * PAGE_SIZE],
                          'total_pages': total_pages, 'total_results': len(items)})


def matches(text, query):
    words = query.lower().split()
    return bool(words) and all(w in text.lower() for w in words)


def search(kind, query):
    q = query.get('query', '')
    movies = [m for m in MOVIES.values() if matches(m['title'], q)] if kind in ('movie', 'multi') else []
    shows = [s for s in SHOWS.values() if matches(s['name'], q)] if kind in ('tv', 'multi') else []
    people = [p for p in PEOPLE.values() if matches(p['name'], q)] if kind == 'multi' else []
    items = ([dict(movie_item(m), media_type='movie') for m in movies] + [dict(show_item(s), media_type='tv') for s in shows]
             + [dict(person_item(p), media_type='person') for p in people])
    if kind != 'multi':
        items = [{k: v for k, v in i.items() if k != 'media_type'} for i in items]
    items.sort(key=lambda i: -i['popularity'])
    return paged(items, query)


def discover(kind, query):
    source, date_key = (MOVIES, 'release_date') if kind == 'movie' else (SHOWS, 'first_air_date')
    year = query.get('primary_release_year') or query.get('year') or query.get('first_air_date_year')
    genres = query.get('with_genres', '')
    items = list(source.values())
    if genres:
        # A comma means every genre, a pipe means any of them.
        if '|' in genres:
            wanted = {int(g) for g in genres.split('|') if g.strip().isdigit()}
            items = [i for i in items if wanted & set(i['genre_ids'])]
        else:
            wanted = {int(g) for g in genres.split(',') if g.strip().isdigit()}
            items = [i for i in items if wanted <= set(i['genre_ids'])]
    if year:
        items = [i for i in items if i[date_key].startswith(str(year))]
    field, _, order = (query.get('sort_by') or 'popularity.desc').partition('.')
    field = {'primary_release_date': date_key, 'release_date': date_key, 'first_air_date': date_key,
             'title': 'title' if kind == 'movie' else 'name', 'name': 'name' if kind == 'tv' else 'title',
             'original_title': 'title' if kind == 'movie' else 'name', 'original_name': 'name' if kind == 'tv' else 'title'}.get(field, field)
    if field not in ('popularity', 'vote_average', 'vote_count', date_key, 'title', 'name'):
        # The catalogue holds no revenue figures: such orders fall back to popularity.
        field = 'popularity'
    items.sort(key=lambda i: i[field], reverse=order != 'asc')
    return paged([movie_item(i) if kind == 'movie' else show_item(i) for i in items], query)


def credits(entry, kind):
    cast = [dict(person_item(PEOPLE[pid]), character=role, order=n, credit_id='%s%d-%d' % (kind, entry['id'], n))
            for n, (pid, role) in enumerate(entry['cast'])]
    crew = [dict(person_item(PEOPLE[pid]), job=job, department='Directing' if job == 'Director' else 'Writing')
            for pid, job in entry['crew']]
    return {'id': entry['id'], 'cast': cast, 'crew': crew}


def similar(entry, source, item):
    others = [o for o in source.values() if o['id'] != entry['id'] and set(o['genre_ids']) & set(entry['genre_ids'])]
    others.sort(key=lambda o: (-len(set(o['genre_ids']) & set(entry['genre_ids'])), -o['popularity']))
    items = [item(o) for o in others]
    return {'page': 1, 'results': items[:PAGE_SIZE], 'total_pages': 1 if items else 0, 'total_results': len(items)}


def external_ids(entry):
    return {'id': entry['id'], 'imdb_id': entry['imdb_id'], 'tvdb_id': None}


def release_dates(m):
    # As TMDB lists them: the premiere (type 1) carries no certification, the theatrical release
    # (type 3) the US rating.
    return {'id': m['id'], 'results': [{'iso_3166_1': 'US', 'release_dates': [
        {'certification': '', 'release_date': m['release_date'] + 'T00:00:00.000Z', 'type': 1},
        {'certification': m.get('certification', ''), 'release_date': m['release_date'] + 'T00:00:00.000Z', 'type': 3}]}]}


def videos(m):
    return {'id': m['id'], 'results': [{'key': key, 'site': 'YouTube', 'type': kind, 'name': '%s %s' % (m['title'], kind)}
                                       for kind, key in m.get('videos', [])]}


def genre_objects(entry, kind):
    return [g for g in GENRES[kind] if g['id'] in entry['genre_ids']]


def season_summary(show, season):
    return {'id': show['id'] * 100 + season['season_number'], 'season_number': season['season_number'],
            'name': season['name'], 'air_date': season['air_date'], 'episode_count': len(season['episodes']),
            'poster_path': '/s%d_%d.jpg' % (show['id'], season['season_number']), 'overview': ''}


def season_detail(show, season):
    episodes = [{'id': show['id'] * 10000 + season['season_number'] * 100 + n, 'season_number': season['season_number'],
                 'episode_number': n, 'name': name, 'air_date': air, 'runtime': runtime, 'overview': '',
                 'still_path': '/e%d_%d_%d.jpg' % (show['id'], season['season_number'], n), 'vote_average': show['vote_average']}
                for n, (name, air, runtime) in enumerate(season['episodes'], 1)]
    return dict(season_summary(show, season), episodes=episodes)


def with_appended(detail, entry, kind, query):
    parts = {p.strip() for p in query.get('append_to_response', '').split(',')}
    if 'credits' in parts:
        detail['credits'] = credits(entry, kind)
    if 'similar' in parts:
        detail['similar'] = similar(entry, MOVIES if kind == 'movie' else SHOWS, movie_item if kind == 'movie' else show_item)
    if 'external_ids' in parts:
        detail['external_ids'] = external_ids(entry)
    if 'release_dates' in parts and kind == 'movie':
        detail['release_dates'] = release_dates(entry)
    return detail


def movie_detail(m, query):
    detail = dict(movie_item(m), runtime=m['runtime'], imdb_id=m['imdb_id'], tagline=m.get('tagline', ''),
                  status='Released', genres=genre_objects(m, 'movie'))
    del detail['genre_ids']
    return with_appended(detail, m, 'movie', query)


def show_detail(s, query):
    detail = dict(show_item(s), status=s['status'], genres=genre_objects(s, 'tv'),
                  number_of_seasons=len([x for x in s['seasons'] if x['season_number'] > 0]),
                  seasons=[season_summary(s, x) for x in s['seasons']])
    del detail['genre_ids']
    return with_appended(detail, s, 'tv', query)


def combined_credits(pid):
    cast, crew = [], []
    for kind, source, item in (('movie', MOVIES, movie_item), ('tv', SHOWS, show_item)):
        for entry in source.values():
            for role_pid, role in entry['cast']:
                if role_pid == pid:
                    cast.append(dict(item(entry), media_type=kind, character=role))
            for job_pid, job in entry['crew']:
                if job_pid == pid:
                    crew.append(dict(item(entry), media_type=kind, job=job))
    return {'id': pid, 'cast': cast, 'crew': crew}


def api(path, query):
    parts = [p for p in path.split('/') if p]
    if not parts or parts[0] != '3':
        return json_response(NOT_FOUND, 404)
    parts = parts[1:]
    if len(parts) == 2 and parts[0] == 'search' and parts[1] in ('movie', 'tv', 'multi'):
        return search(parts[1], query)
    if len(parts) == 2 and parts[0] == 'discover' and parts[1] in ('movie', 'tv'):
        return discover(parts[1], query)
    if len(parts) == 3 and parts[0] == 'genre' and parts[2] == 'list' and parts[1] in GENRES:
        return json_response({'genres': GENRES[parts[1]]})
    if len(parts) >= 2 and parts[0] in ('movie', 'tv', 'person') and parts[1].isdigit():
        kind, key, rest = parts[0], int(parts[1]), parts[2:]
        entry = {'movie': MOVIES, 'tv': SHOWS, 'person': PEOPLE}[kind].get(key)
        if entry is None:
            return json_response(NOT_FOUND, 404)
        if kind == 'person':
            if not rest:
                return json_response(dict(person_item(entry), biography=entry['biography'], birthday=entry['birthday'],
                                          deathday=None, place_of_birth=entry['place_of_birth']))
            if rest == ['combined_credits']:
                return json_response(combined_credits(key))
        elif not rest:
            return json_response(movie_detail(entry, query) if kind == 'movie' else show_detail(entry, query))
        elif rest == ['external_ids']:
            return json_response(external_ids(entry))
        elif rest == ['credits']:
            return json_response(credits(entry, kind))
        elif rest == ['similar']:
            return json_response(similar(entry, MOVIES if kind == 'movie' else SHOWS, movie_item if kind == 'movie' else show_item))
        elif rest == ['release_dates'] and kind == 'movie':
            return json_response(release_dates(entry))
        elif rest == ['videos'] and kind == 'movie':
            return json_response(videos(entry))
        elif kind == 'tv' and len(rest) == 2 and rest[0] == 'season' and rest[1].isdigit():
            season = next((x for x in entry['seasons'] if x['season_number'] == int(rest[1])), None)
            if season is not None:
                return json_response(season_detail(entry, season))
    return json_response(NOT_FOUND, 404)


def handle(request):
    if request.host == 'image.tmdb.org':
        return 200, 'image/png', PNG
    return api(request.path, request.query)
